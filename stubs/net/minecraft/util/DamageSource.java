// Stand-in for the game's net.minecraft.util.DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public final String field_76373_n;
	private Entity immediateSource;

	public DamageSource(String type) {
		field_76373_n = type;
	}

	/** Damage from a thrown or shot entity. */
	public static DamageSource func_76356_a(Entity source, Entity indirect) {
		// The indirect entity is dropped and the source is not marked as a projectile, where the
		// game keeps both and flags it.
		DamageSource damage = new DamageSource("thrown");
		damage.immediateSource = source;
		return damage;
	}

	public Entity func_76364_f() {
		return immediateSource;
	}
}
