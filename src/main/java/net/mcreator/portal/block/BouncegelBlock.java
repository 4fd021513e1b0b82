/*
 * Registers a thin gel block and its item through the PortalModElements element list, and passes
 * each entity given to its func_196262_a override to BouncegelprocedureProcedure. The element
 * supplies factories for the block and the BlockItem. @ObjectHolder fills the static block field
 * once the block is registered, and the item factory and clientLoad both read that field, so they
 * depend on registration having happened first. CustomBlock keeps a FACING value that works as a
 * code for which side the slab lies on, not as a true direction. Placement chooses that code and
 * rotation changes it.
 */
package net.mcreator.portal.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.portal.PortalModElements;
import net.mcreator.portal.itemgroup.PortalItemGroup;
import net.mcreator.portal.procedures.BouncegelprocedureProcedure;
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
public class BouncegelBlock extends PortalModElements.ModElement {
	/**
	 * Forge fills this null field with the block registered as portal:bouncegel. The path after
	 * the colon matches setRegistryName in CustomBlock, which is what links the two.
	 */
	@ObjectHolder("portal:bouncegel")
	public static final Block block = null;
	public BouncegelBlock(PortalModElements instance) {
		super(instance, 31);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block only when it is invoked, so the holder must already be filled;
		// a null block would fail at block.getRegistryName(). The item copies the block's registry
		// name, so both share one id.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(PortalItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// This reads the injected block field, so it too relies on the block being registered
		// before client setup.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f).func_200951_a(0).func_226896_b_());
			// The starting state is FACING = SOUTH, which the shape switch below maps to the floor
			// slab.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("bouncegel");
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
			// FACING selects one of three boxes, each 0.1 thick. Reading the six arguments as two
			// corners, EAST/WEST gives x 0..1, y 0..1, z 0..0.1, a wall panel on the z = 0 side.
			// UP/DOWN gives x 0..0.1 at full height and depth, the x = 0 side. Every other value
			// gives a floor slab 0.1 high.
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
			// Adds FACING to the block's states. The constructor, shape, rotation and placement
			// code all read or set it, and a state can hold it only because it is listed here.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change the state, and both directions of turn act the same.
			// EAST/WEST become UP and UP/DOWN become WEST, which swaps the z-side panel for the
			// x-side panel and back. NORTH/SOUTH (the floor slab) and half turns return the state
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
			// The Direction from context.func_196000_l() is remapped rather than stored. WEST or
			// EAST gives UP (x-side panel), NORTH or SOUTH gives EAST (z-side panel), and UP, DOWN
			// or anything else gives SOUTH (floor slab). So placement only ever produces UP, EAST
			// or SOUTH.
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
			// If the inherited drops list is empty, a single item of this block is returned
			// instead, so the result is never empty.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// The inherited behaviour runs first. A fresh map holding only the entity under
			// "entity" is then built on every call, so nothing carries over between entities.
			super.func_196262_a(state, world, pos, entity);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			BouncegelprocedureProcedure.executeProcedure(dependencies);
		}
	}
}
