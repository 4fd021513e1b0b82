/*
 * A mod element with sort id 11 whose procedure, like the orange one, funnels into
 * teleportToNearest; only the target block and the name in the log lines differ. The helper first
 * checks all five dependencies. It then scans the 33 by 33 by 33 cube around the given position
 * for the target block and teleports the entity to the closest match.
 */
package net.mcreator.portal.procedures;

import java.util.Map;

import net.mcreator.portal.PortalModElements;
import net.mcreator.portal.block.OrangeportalBlock;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Sends the entity to the nearest orange portal block within 16 blocks along each axis.
 */
@PortalModElements.ModElement.Tag
public class PortalblueprocedureProcedure extends PortalModElements.ModElement {
	public PortalblueprocedureProcedure(PortalModElements instance) {
		super(instance, 11);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		teleportToNearest(dependencies, OrangeportalBlock.block, "Portalblueprocedure");
	}

	/**
	 * Moves the entity to the centre of the cell above the nearest target block around (x, y, z). Any missing dependency
	 * is logged, and then nothing changes; so also with no target block in range.
	 */
	static void teleportToNearest(Map<String, Object> dependencies, Block target, String procedure) {
		boolean missing = false;
		// Every name is checked before returning, so each missing dependency gets its own log line
		// instead of the check stopping at the first.
		for (String name : new String[] { "entity", "x", "y", "z", "world" })
			if (dependencies.get(name) == null) {
				System.err.println("Failed to load dependency " + name + " for procedure " + procedure + "!");
				missing = true;
			}
		if (missing)
			return;
		Entity entity = (Entity) dependencies.get("entity");
		// The coordinates must be boxed Integers; a Double or any other type throws
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		BlockPos nearest = null;
		int nearestDistance = Integer.MAX_VALUE;
		for (int dx = -16; dx <= 16; dx++)
			for (int dy = -16; dy <= 16; dy++)
				for (int dz = -16; dz <= 16; dz++) {
					BlockPos pos = new BlockPos(x + dx, y + dy, z + dz);
					// Squared distance keeps the order of true distance without a square root:
					// from (0, 64, 0), a target at (3, 64, 4) scores 25 and beats one at (10, 64,
					// 0) scoring 100. The strict comparison keeps the first match among ties,
					// scanning upward from the lowest dx, dy and dz. It also skips the block
					// lookup when the cell is no closer.
					int distance = dx * dx + dy * dy + dz * dz;
					if (distance < nearestDistance && world.func_180495_p(pos).func_177230_c() == target) {
						nearest = pos;
						nearestDistance = distance;
					}
				}
		// The entity lands centred on top of the block: a target at (3, 64, 4) gives (3.5, 65,
		// 4.5).
		if (nearest != null)
			entity.func_70634_a(nearest.func_177958_n() + 0.5, nearest.func_177956_o() + 1, nearest.func_177952_p() + 0.5);
	}
}
