/*
 * Pushes the entity found under the key entity in the dependencies map upward by adding 0.75 to
 * its vertical motion, leaving both horizontal components unchanged.
 */
package net.mcreator.portal.procedures;

import java.util.Map;

import net.mcreator.portal.PortalModElements;
import net.minecraft.entity.Entity;

@PortalModElements.ModElement.Tag
public class BouncegelprocedureProcedure extends PortalModElements.ModElement {
	public BouncegelprocedureProcedure(PortalModElements instance) {
		super(instance, 31);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity only logs to standard error and returns, so no motion changes.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Bouncegelprocedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double motionY;
		if (entity.func_213322_ci().func_82617_b() == 0) {
			motionY = 0.75;
		} else {
			// Example: an entity falling at -0.5 ends at 0.25, and one rising at 0.2 ends at 0.95.
			motionY = 0.75 + entity.func_213322_ci().func_82617_b();
		}
		entity.func_213293_j(entity.func_213322_ci().func_82615_a(), motionY, entity.func_213322_ci().func_82616_c());
	}
}
