// Stand-in for the game's net.minecraft.entity.EntityClassification.
package net.minecraft.entity;

public enum EntityClassification {
	/**
	 * Only two of the game's values.
	 */
	CREATURE, MISC
}
