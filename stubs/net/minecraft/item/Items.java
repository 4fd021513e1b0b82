// Stand-in for the game's net.minecraft.item.Items.
package net.minecraft.item;

public class Items {
	/**
	 * A plain Item with a stack size of one and no durability, where the game's bow is a BowItem
	 * that wears out after 384 uses.
	 */
	public static final Item field_151031_f = new Item(new Item.Properties().func_200917_a(1)).setRegistryName("minecraft:bow");
	public static final Item field_151032_g = new Item(new Item.Properties()).setRegistryName("minecraft:arrow");
}
