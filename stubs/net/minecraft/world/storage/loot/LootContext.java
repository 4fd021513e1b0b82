// Stand-in for the game's net.minecraft.world.storage.loot.LootContext.
package net.minecraft.world.storage.loot;

public class LootContext {
	public static class Builder {
	}
}
