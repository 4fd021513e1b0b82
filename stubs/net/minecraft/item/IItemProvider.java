// Stand-in for the game's net.minecraft.item.IItemProvider.
package net.minecraft.item;

public interface IItemProvider {
	Item func_199767_j();
}
