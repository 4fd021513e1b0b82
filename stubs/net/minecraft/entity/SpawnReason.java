// Stand-in for the game's net.minecraft.entity.SpawnReason.
package net.minecraft.entity;

public enum SpawnReason {
	/**
	 * Only one of the game's many values.
	 */
	NATURAL
}
