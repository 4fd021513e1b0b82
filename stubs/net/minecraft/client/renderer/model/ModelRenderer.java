// Stand-in for the game's net.minecraft.client.renderer.model.ModelRenderer: a part's angles and boxes. It draws nothing.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;

public class ModelRenderer {
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	/** Each box: x, y, z, width, height, depth, grow, texture u, texture v. */
	public final List<float[]> field_78804_l = new ArrayList<>();

	/**
	 * Ignores the model, whose texture size the game reads.
	 */
	public ModelRenderer(EntityModel<?> model) {
	}

	/**
	 * Keeps no rotation point, which the game sets.
	 */
	public void func_78793_a(float x, float y, float z) {
	}

	public ModelRenderer func_217178_a(String name, float x, float y, float z, int width, int height, int depth, float grow, int u, int v) {
		field_78804_l.add(new float[] { x, y, z, width, height, depth, grow, u, v });
		return this;
	}

	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
	}
}
