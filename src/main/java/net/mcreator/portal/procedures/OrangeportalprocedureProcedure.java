/*
 * A mod element with sort id 36 whose procedure reuses
 * PortalblueprocedureProcedure.teleportToNearest, with the portal floor block as target and its
 * own name in the log lines, so both portals share one search and one set of dependency rules.
 */
package net.mcreator.portal.procedures;

import java.util.Map;

import net.mcreator.portal.PortalModElements;
import net.mcreator.portal.block.PortalfloorBlock;

/**
 * Sends the entity to the nearest blue portal block within 16 blocks along each axis.
 */
@PortalModElements.ModElement.Tag
public class OrangeportalprocedureProcedure extends PortalModElements.ModElement {
	public OrangeportalprocedureProcedure(PortalModElements instance) {
		super(instance, 36);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		PortalblueprocedureProcedure.teleportToNearest(dependencies, PortalfloorBlock.block, "Orangeportalprocedure");
	}
}
