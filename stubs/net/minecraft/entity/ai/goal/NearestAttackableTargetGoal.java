// Stand-in for the game's net.minecraft.entity.ai.goal.NearestAttackableTargetGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final MobEntity goalOwner;
	public final Class<T> field_75307_b;

	public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.goalOwner = goalOwner;
		field_75307_b = targetClass;
	}

	@Override
	public boolean func_75250_a() {
		// Matches anywhere; the game searches only within follow range.
		return goalOwner.field_70170_p.entities.stream().anyMatch(field_75307_b::isInstance);
	}
}
