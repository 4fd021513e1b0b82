// Stand-in for the game's net.minecraft.block.DirectionalBlock.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public class DirectionalBlock {
	/**
	 * This class does not extend Block here, unlike the game's.
	 */
	public static final DirectionProperty field_176387_N = DirectionProperty.func_196962_a("facing", Direction.values());
}
