/*
 * Registers a thin, rotatable plate block and its inventory item, and hands the entity, position
 * and world to PortalblueprocedureProcedure whenever the block's entity callback runs. FACING does
 * not hold a true facing. Placement and rotation map the clicked face into a small set of values,
 * and the shape switch turns each value into either a flat floor plate or an upright plate. The
 * item supplier reads the block that Forge injects into the static field, so the block must be
 * registered before the item supplier runs.
 */
package net.mcreator.portal.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.portal.PortalModElements;
import net.mcreator.portal.itemgroup.PortalItemGroup;
import net.mcreator.portal.procedures.PortalblueprocedureProcedure;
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
public class PortalfloorBlock extends PortalModElements.ModElement {
	@ObjectHolder("portal:portalfloor")
	public static final Block block = null;

	public PortalfloorBlock(PortalModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads the static block field only when it is invoked. That field is filled
		// by @ObjectHolder once the block is registered, so the lambda must not run earlier, or
		// both the item and its registry name would come from null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(PortalItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f).func_200951_a(0).func_226896_b_());
			// SOUTH as the default makes an unplaced or freshly created state fall through to the
			// default branch of the shape switch, which is the flat floor plate.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
			setRegistryName("portalfloor");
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
			// The FACING value acts only as a selector here. EAST and WEST share one upright
			// plate, UP and DOWN share another, and NORTH and SOUTH reach the default.
			switch (state.func_177229_b(FACING)) {
			case EAST:
			case WEST:
				return VoxelShapes.func_197873_a(0D, 1D, 0D, 1D, 0D, 0.05D);
			case UP:
			case DOWN:
				return VoxelShapes.func_197873_a(0D, 1D, 1D, 0.05D, 0D, 0D);
			default:
				// This is a full-width plate from y 0 to 0.05, resting on the floor of the block
				// space.
				return VoxelShapes.func_197873_a(0D, 0D, 0D, 1D, 0.05D, 1D);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only quarter turns change anything. WEST or EAST becomes UP and UP or DOWN becomes
			// WEST, so two quarter turns carry WEST to UP and then to WEST. NORTH and SOUTH, and
			// every 180-degree or no-op rotation, return the state unchanged.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST) {
					return state.func_206870_a(FACING, Direction.UP);
				} else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN) {
					return state.func_206870_a(FACING, Direction.WEST);
				}
			}
			return state;
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The clicked face is remapped rather than stored. For example, clicking the top of a
			// block gives UP, which lands in the else branch as SOUTH and so in the floor shape.
			// Clicking a north or south side gives EAST, and clicking a west or east side gives
			// UP.
			Direction facing = context.func_196000_l();
			if (facing == Direction.WEST || facing == Direction.EAST) {
				facing = Direction.UP;
			} else if (facing == Direction.NORTH || facing == Direction.SOUTH) {
				facing = Direction.EAST;
			} else {
				facing = Direction.SOUTH;
			}
			return this.func_176223_P().func_206870_a(FACING, facing);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The normal loot result is kept whenever it has anything in it. Only an empty result
			// is replaced by one item of this block, so the block never drops nothing.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			super.func_176199_a(world, pos, entity);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// PortalblueprocedureProcedure looks values up by these exact string keys, and x, y
			// and z are boxed Integers, so renaming a key or changing a type here must match that
			// procedure.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			PortalblueprocedureProcedure.executeProcedure(dependencies);
		}
	}
}
