// Stand-in for the game's net.minecraft.entity.projectile.AbstractArrowEntity. The shot's random spread is left out.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70634_a(x, y, z);
	}

	/** Starts at the shooter's eye height less 0.1. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
	}

	/** Flies along the vector at the speed. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// A zero vector divides by zero here, where the game's normalising gives zero; the game
		// also sets the arrow's facing.
		double length = Math.sqrt(x * x + y * y + z * z);
		func_213293_j(x / length * velocity, y / length * velocity, z / length * velocity);
	}

	/** The stack a player picks up. */
	protected abstract ItemStack func_184550_j();
}
