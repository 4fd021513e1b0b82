/*
 * Registers a thin portal-surface block and its item through PortalModElements. Each entity given
 * to its func_176199_a override is passed, together with the world and the block's coordinates, to
 * OrangeportalprocedureProcedure. The element supplies the block and BlockItem factories, and the
 * item factory and clientLoad read the static block field that @ObjectHolder fills after
 * registration. CustomBlock stores a FACING code for which side the slab lies on; placement
 * chooses it and quarter-turn rotation swaps it. On the client, a face that touches another block
 * of this same kind reports true from func_200122_a.
 */
package net.mcreator.portal.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.portal.PortalModElements;
import net.mcreator.portal.itemgroup.PortalItemGroup;
import net.mcreator.portal.procedures.OrangeportalprocedureProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@PortalModElements.ModElement.Tag
public class OrangeportalBlock extends PortalModElements.ModElement {
	/**
	 * Forge assigns the block registered as portal:orangeportal here; the field stays null until
	 * then.
	 */
	@ObjectHolder("portal:orangeportal")
	public static final Block block = null;
	public OrangeportalBlock(PortalModElements instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The block is read lazily inside the supplier, so this needs the holder filled before it
		// runs, or getRegistryName() fails on null.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(PortalItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only and dependent on the injected block field.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f).func_200951_a(0).func_226896_b_());
			// Starts as FACING = SOUTH, the floor-slab shape.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("orangeportal");
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public boolean func_200122_a(BlockState state, BlockState adjacentBlockState, Direction side) {
			// When the neighbouring state belongs to this same block, true is returned without
			// consulting the inherited logic. Every other neighbour falls through to super.
			if (adjacentBlockState.func_177230_c() == this)
				return true;
			return super.func_200122_a(state, adjacentBlockState, side);
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Reading each call as two corners, EAST/WEST is a panel x 0..1, y 0..1, z 0..0.1 on
			// the z = 0 side. UP/DOWN is a panel 0.1 deep in x on the x = 0 side. NORTH, SOUTH and
			// anything else give a slab 0.1 high on the floor.
			switch (state.func_177229_b(FACING)) {
				case EAST:
				case WEST:
					return VoxelShapes.func_197873_a(0, 1, 0, 1, 0, 0.1);
				case UP:
				case DOWN:
					return VoxelShapes.func_197873_a(0, 1, 1, 0.1, 0, 0);
				case NORTH:
				case SOUTH:
				default:
					return VoxelShapes.func_197873_a(0, 0, 0, 1, 0.1, 1);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING has to be listed here for the constructor, shape, rotation and placement code
			// to use it.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// A quarter turn in either direction maps EAST/WEST to UP and UP/DOWN to WEST,
			// swapping the two wall panels. The floor slab and half turns keep the state
			// unchanged.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
					return state.func_206870_a(FACING, Direction.UP);
				else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
					return state.func_206870_a(FACING, Direction.WEST);
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The context's func_196000_l() direction is translated into a shape code. WEST/EAST
			// give UP (x-side panel), NORTH/SOUTH give EAST (z-side panel), and any other value
			// gives SOUTH (floor slab).
			Direction facing = context.func_196000_l();
			if (facing == Direction.WEST || facing == Direction.EAST) {
				facing = Direction.UP;
			} else {
				if (facing == Direction.NORTH || facing == Direction.SOUTH)
					facing = Direction.EAST;
				else
					facing = Direction.SOUTH;
			}
			return this.func_176223_P().func_206870_a(FACING, facing);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty inherited drop list is replaced by a single item of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			// Super runs before the procedure. The block position is split into int x, y and z,
			// and these go into a new map alongside the entity and the world, so each call passes
			// the current position.
			super.func_176199_a(world, pos, entity);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			OrangeportalprocedureProcedure.executeProcedure(dependencies);
		}
	}
}
