// Stand-in for the game's net.minecraft.entity.ai.goal.HurtByTargetGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	private final CreatureEntity goalOwner;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
		goalOwner = creature;
	}

	@Override
	public boolean func_75250_a() {
		// The game also checks timing and target validity.
		return goalOwner.func_70643_av() != null;
	}
}
