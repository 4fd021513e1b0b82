// Stand-in for the game's net.minecraft.item.BlockItemUseContext: where and how a block is being placed.
package net.minecraft.item;

import net.minecraft.util.Direction;

public class BlockItemUseContext {
	private final Direction face;
	private final Direction placerFacing;

	public BlockItemUseContext(Direction face, Direction placerFacing) {
		this.face = face;
		this.placerFacing = placerFacing;
	}

	/** The face that was clicked. */
	public Direction func_196000_l() {
		return face;
	}

	/** The placer's horizontal facing. */
	public Direction func_195992_f() {
		return placerFacing;
	}
}
