// Stand-in for the game's net.minecraft.client.renderer.ItemRenderer.
package net.minecraft.client.renderer;

/**
 * Renders nothing, unlike the game's.
 */
public class ItemRenderer {
}
