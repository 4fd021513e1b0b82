// Stand-in for the game's com.mojang.blaze3d.vertex.IVertexBuilder.
package com.mojang.blaze3d.vertex;

/**
 * Declares no vertex methods, unlike the game's.
 */
public interface IVertexBuilder {
}
