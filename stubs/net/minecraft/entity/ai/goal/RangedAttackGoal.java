// Stand-in for the game's net.minecraft.entity.ai.goal.RangedAttackGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/**
 * Only the start check is here; the game's goal also chases, aims at and shoots the target.
 */
public class RangedAttackGoal extends Goal {
	private final MobEntity entityHost;
	public final double moveSpeed;
	public final int attackInterval;
	public final float attackRadius;

	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int attackInterval, float attackRadius) {
		entityHost = (MobEntity) attacker;
		this.moveSpeed = moveSpeed;
		this.attackInterval = attackInterval;
		this.attackRadius = attackRadius;
	}

	/** Starts while the attacker has a living target. */
	@Override
	public boolean func_75250_a() {
		LivingEntity target = entityHost.func_70638_az();
		return target != null && target.func_70089_S();
	}
}
