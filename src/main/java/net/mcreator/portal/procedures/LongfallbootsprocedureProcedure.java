/*
 * A mod element with sort id 12 whose procedure clears the fall distance of the entity under the
 * key entity; a missing or null entry is logged to standard error and nothing changes.
 */
package net.mcreator.portal.procedures;

import java.util.Map;

import net.mcreator.portal.PortalModElements;
import net.minecraft.entity.Entity;

@PortalModElements.ModElement.Tag
public class LongfallbootsprocedureProcedure extends PortalModElements.ModElement {
	public LongfallbootsprocedureProcedure(PortalModElements instance) {
		super(instance, 12);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Longfallbootsprocedure!");
			return;
		}
		// A value under that key that is not an Entity throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		// With no fall distance left, landing does no damage.
		entity.field_70143_R = 0;
	}
}
