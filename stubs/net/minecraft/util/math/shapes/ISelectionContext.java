// Stand-in for the game's net.minecraft.util.math.shapes.ISelectionContext.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
