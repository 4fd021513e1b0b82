// Stand-in for the game's net.minecraft.entity.ai.attributes.IAttributeInstance: an attribute's value on one entity.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
	private double baseValue;

	public IAttributeInstance(double baseValue) {
		this.baseValue = baseValue;
	}

	public void func_111128_a(double baseValue) {
		this.baseValue = baseValue;
	}

	/**
	 * Bare base; the game adds modifiers and clamps.
	 */
	public double func_111126_e() {
		return baseValue;
	}
}
