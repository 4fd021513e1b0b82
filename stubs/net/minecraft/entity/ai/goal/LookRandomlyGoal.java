// Stand-in for the game's net.minecraft.entity.ai.goal.LookRandomlyGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
	public LookRandomlyGoal(MobEntity entity) {
	}

	@Override
	public boolean func_75250_a() {
		// Uses Math.random, where the game draws the chance from the entity's own random source.
		return Math.random() < 0.02;
	}
}
