/*
 * Registers a horizontally facing bridge block and its item through PortalModElements. Its shape,
 * rotation, mirroring, placement and drop logic match HardlightBlock in this package. It differs
 * in the material and sound given to the properties builder, and in its registry name. As in the
 * other elements, the item factory and clientLoad read the static block field that @ObjectHolder
 * fills, so they need the block registered first.
 */
package net.mcreator.portal.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.portal.PortalModElements;
import net.mcreator.portal.itemgroup.PortalItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@PortalModElements.ModElement.Tag
public class HardlightbeambridgeonBlock extends PortalModElements.ModElement {
	/**
	 * Injected by Forge from the block registered as portal:hardlightbeambridgeon. The path part
	 * matches setRegistryName in CustomBlock.
	 */
	@ObjectHolder("portal:hardlightbeambridgeon")
	public static final Block block = null;
	public HardlightbeambridgeonBlock(PortalModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item's registry name is copied from the block when the supplier runs. That requires
		// block to be non-null at that point.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(PortalItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only setup that again reads the injected block field.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f).func_200951_a(0).func_226896_b_());
			// The initial state faces NORTH, giving the band that spans z -1..1.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("hardlightbeambridgeon");
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The band is 0.2 high (y 0.4 to 0.6) and spans two blocks along the facing axis. For
			// example, EAST read as two corners gives x 0..2 and z 0..1, covering this cell and
			// the one to its east. Values outside the four horizontal ones use the SOUTH box (z
			// 0..2).
			switch (state.func_177229_b(FACING)) {
				case WEST:
					return VoxelShapes.func_197873_a(-1, 0.4, 1, 1, 0.6, 0);
				case EAST:
					return VoxelShapes.func_197873_a(2, 0.4, 0, 0, 0.6, 1);
				case SOUTH:
				default:
					return VoxelShapes.func_197873_a(1, 0.4, 2, 0, 0.6, 0);
				case NORTH:
					return VoxelShapes.func_197873_a(0, 0.4, -1, 1, 0.6, 1);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// This registration is what lets the code here store FACING in the block's states.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation changes only FACING, and the box recomputed from it turns with the block.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring turns the current facing into a rotation and applies it to the state, so
			// the band flips along with the structure.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The stored facing comes from the context's func_195992_f() direction passed through
			// func_176734_d().
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// The inherited drop list is returned when it is non-empty. Otherwise one item of this
			// block is dropped.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
