// Stand-in for the game's net.minecraft.state.DirectionProperty.
package net.minecraft.state;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.Direction;

public class DirectionProperty {
	private final String name;
	private final List<Direction> allowedValues;

	private DirectionProperty(String name, List<Direction> allowedValues) {
		this.name = name;
		this.allowedValues = allowedValues;
	}

	public static DirectionProperty func_196962_a(String name, Direction... values) {
		return new DirectionProperty(name, Arrays.asList(values));
	}

	public List<Direction> func_177700_c() {
		return allowedValues;
	}

	/**
	 * Bare name here; the game's also lists the class and values.
	 */
	@Override
	public String toString() {
		return name;
	}
}
