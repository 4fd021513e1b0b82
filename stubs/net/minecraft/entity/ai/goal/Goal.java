// Stand-in for the game's net.minecraft.entity.ai.goal.Goal.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
	/** Whether the goal should start. */
	public abstract boolean func_75250_a();

	/** Whether a running goal should go on. */
	public boolean func_75253_b() {
		return func_75250_a();
	}
}
