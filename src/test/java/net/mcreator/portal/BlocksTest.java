/*
 * JUnit tests that load the game once and then check the mod's blocks through their registered
 * instances. They cover the creative tab, gel bounce, panel and bridge placement, shape and
 * turning, fallback drops, portal travel, face hiding, render layers and the procedures' handling
 * of missing dependencies. States and shapes are built from a block's default state through the
 * helpers below and compared as exact numbers. The world and player are instance fields, so
 * JUnit's default per-method test instance gives every test fresh ones.
 */
package net.mcreator.portal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.portal.block.BouncegelBlock;
import net.mcreator.portal.block.CompaionCubeBlock;
import net.mcreator.portal.block.HardlightBlock;
import net.mcreator.portal.block.HardlightbeambridgeonBlock;
import net.mcreator.portal.block.OrangeportalBlock;
import net.mcreator.portal.block.PortalfloorBlock;
import net.mcreator.portal.itemgroup.PortalItemGroup;
import net.mcreator.portal.procedures.BouncegelprocedureProcedure;
import net.mcreator.portal.procedures.LongfallbootsprocedureProcedure;
import net.mcreator.portal.procedures.OrangeportalprocedureProcedure;
import net.mcreator.portal.procedures.PortalblueprocedureProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

class BlocksTest {
	/**
	 * All three panel blocks are set and read through this one property taken from the gel block,
	 * and both bridge blocks through HORIZONTAL.
	 */
	private static final DirectionProperty FACING = BouncegelBlock.CustomBlock.FACING;
	private static final DirectionProperty HORIZONTAL = HardlightBlock.CustomBlock.FACING;
	private final World world = new World();
	private final PlayerEntity player = new PlayerEntity(world);

	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	private static double[] box(Block block, DirectionProperty property, Direction facing) {
		// World, position and context are passed as null, so a block's shape method must not use
		// them. The bounds come back as min x, y, z then max x, y, z, matching the expected
		// arrays.
		VoxelShape shape = block.func_220053_a(block.func_176223_P().func_206870_a(property, facing), null, null, null);
		return new double[] { shape.minX, shape.minY, shape.minZ, shape.maxX, shape.maxY, shape.maxZ };
	}

	private static Direction turned(Block block, DirectionProperty property, Direction facing, Rotation rotation) {
		// Applies the rotation to a state with the given facing and reads the facing back.
		return block.func_176223_P().func_206870_a(property, facing).func_185907_a(rotation).func_177229_b(property);
	}

	private static Direction mirrored(Block block, Direction facing, Mirror mirror) {
		return block.func_176223_P().func_206870_a(HORIZONTAL, facing).func_185902_a(mirror).func_177229_b(HORIZONTAL);
	}

	private void assertAt(double x, double y, double z, Entity entity) {
		// Exact comparison works because teleport targets are whole numbers plus 0.5 or 1.
		assertArrayEquals(new double[] { x, y, z }, new double[] { entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_() });
	}

	@Test
	void tabShowsTheCubeAndHoldsEveryItem() {
		ItemGroup tab = PortalItemGroup.tab;
		assertEquals("tabportal", tab.func_78013_b());
		ItemStack icon = tab.func_78016_d();
		// The icon must be the very item object the item registry holds under the cube block's
		// name.
		assertSame(ForgeRegistries.ITEMS.getValue(CompaionCubeBlock.block.getRegistryName()), icon.func_77973_b());
		assertEquals(1, icon.func_190916_E());
		assertTrue(tab.hasSearchBar());
		assertEquals("item_search.png", tab.func_78015_f());
		// Every registered item must sit in this tab, so a new item placed elsewhere fails here,
		// with its registry name as the failure message.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			assertSame(tab, item.func_77640_w(), item.getRegistryName().toString());
	}

	@Test
	void bounceGelBouncesWhatTouchesIt() {
		Block gel = BouncegelBlock.block;
		// Horizontal motion must pass through untouched. Vertical -0.5 becomes 0.25 and, below, 0
		// becomes 0.75; both pairs fit 0.75 added to the vertical motion.
		player.func_213293_j(0.3, -0.5, 0.2);
		gel.func_196262_a(gel.func_176223_P(), world, new BlockPos(0, 64, 0), player);
		assertArrayEquals(new double[] { 0.3, 0.25, 0.2 },
				new double[] { player.func_213322_ci().func_82615_a(), player.func_213322_ci().func_82617_b(), player.func_213322_ci().func_82616_c() });
		player.func_213293_j(0.3, 0, 0.2);
		gel.func_196262_a(gel.func_176223_P(), world, new BlockPos(0, 64, 0), player);
		assertEquals(0.75, player.func_213322_ci().func_82617_b());
	}

	@Test
	void panelsLieAcrossTheClickedFaceAndTurnOnQuarterTurns() {
		Block[] panels = { BouncegelBlock.block, PortalfloorBlock.block, OrangeportalBlock.block };
		// Panel thickness per block, in the same order as panels: the gel and the orange portal
		// are 0.1 thick, the floor portal 0.05.
		double[] thickness = { 0.1, 0.05, 0.1 };
		for (int i = 0; i < panels.length; i++) {
			Block panel = panels[i];
			double t = thickness[i];
			assertEquals(Direction.SOUTH, panel.func_176223_P().func_177229_b(FACING));
			// Each pair is a clicked face and the facing the placed panel must take: east or west
			// gives UP, north or south gives EAST, and up or down gives SOUTH.
			Direction[][] faces = { { Direction.EAST, Direction.UP }, { Direction.WEST, Direction.UP }, { Direction.NORTH, Direction.EAST },
					{ Direction.SOUTH, Direction.EAST }, { Direction.UP, Direction.SOUTH }, { Direction.DOWN, Direction.SOUTH } };
			for (Direction[] face : faces)
				assertEquals(face[1], panel.func_196258_a(new BlockItemUseContext(face[0], Direction.NORTH)).func_177229_b(FACING));
			// The thin axis follows facing: DOWN makes it x, WEST makes it z and NORTH makes it y.
			// A 0.1 panel facing NORTH therefore spans 0 to 0.1 in height.
			assertArrayEquals(new double[] { 0, 0, 0, t, 1, 1 }, box(panel, FACING, Direction.DOWN));
			assertArrayEquals(new double[] { 0, 0, 0, 1, 1, t }, box(panel, FACING, Direction.WEST));
			assertArrayEquals(new double[] { 0, 0, 0, 1, t, 1 }, box(panel, FACING, Direction.NORTH));
			// These pin the panels' own turning rules, which do not follow plain quarter turns
			// about the vertical. EAST turned clockwise becomes UP, DOWN becomes WEST, SOUTH stays
			// SOUTH, and a half turn leaves EAST as it is.
			assertEquals(Direction.UP, turned(panel, FACING, Direction.EAST, Rotation.CLOCKWISE_90));
			assertEquals(Direction.UP, turned(panel, FACING, Direction.WEST, Rotation.COUNTERCLOCKWISE_90));
			assertEquals(Direction.WEST, turned(panel, FACING, Direction.DOWN, Rotation.CLOCKWISE_90));
			assertEquals(Direction.SOUTH, turned(panel, FACING, Direction.SOUTH, Rotation.CLOCKWISE_90));
			assertEquals(Direction.EAST, turned(panel, FACING, Direction.EAST, Rotation.CLOCKWISE_180));
		}
	}

	@Test
	void everyBlockDropsItselfWithoutLoot() {
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			// An empty loot context sends every block to its self-drop fallback: exactly one stack
			// of one item, the item registered under the block's own name.
			List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), new LootContext.Builder());
			assertEquals(1, drops.size());
			assertSame(ForgeRegistries.ITEMS.getValue(block.getRegistryName()), drops.get(0).func_77973_b());
			assertEquals(1, drops.get(0).func_190916_E());
		}
	}

	@Test
	void walkingOntoAPortalSendsTheWalkerToTheNearestOfTheOtherColour() {
		BlockPos blue = new BlockPos(0, 64, 0);
		BlockPos orange = new BlockPos(3, 64, 4);
		// The orange blocks at x 10 and -10 lie at squared distance 100 and the one at (3, 64, 4)
		// at 25. The nearest therefore wins even though it is placed last.
		world.func_175656_a(blue, PortalfloorBlock.block.func_176223_P());
		world.func_175656_a(new BlockPos(10, 64, 0), OrangeportalBlock.block.func_176223_P());
		world.func_175656_a(new BlockPos(-10, 64, 0), OrangeportalBlock.block.func_176223_P());
		world.func_175656_a(orange, OrangeportalBlock.block.func_176223_P());
		PortalfloorBlock.block.func_176199_a(world, blue, player);
		assertAt(3.5, 65, 4.5, player);
		// Stepping on the orange block at (3, 64, 4) sends the player back to the floor portal at
		// the origin.
		OrangeportalBlock.block.func_176199_a(world, orange, player);
		assertAt(0.5, 65, 0.5, player);

		World far = new World();
		// The only orange block here sits at x 17, one past the 16-block reach, so the player
		// stays at (0.5, 65, 0.5) from the previous step.
		far.func_175656_a(new BlockPos(17, 64, 0), OrangeportalBlock.block.func_176223_P());
		PortalfloorBlock.block.func_176199_a(far, blue, player);
		assertAt(0.5, 65, 0.5, player);
	}

	@Test
	void orangePortalHidesOnlyTheSidesFacingOrange() {
		Block orange = OrangeportalBlock.block;
		// The side facing another orange state is hidden; against a floor portal state it stays
		// drawn.
		assertTrue(orange.func_200122_a(orange.func_176223_P(), orange.func_176223_P(), Direction.EAST));
		assertFalse(orange.func_200122_a(orange.func_176223_P(), PortalfloorBlock.block.func_176223_P(), Direction.EAST));
	}

	@Test
	void hardLightBridgesOverhangTowardTheirFacing() {
		for (Block bridge : new Block[] { HardlightBlock.block, HardlightbeambridgeonBlock.block }) {
			assertEquals(Direction.NORTH, bridge.func_176223_P().func_177229_b(HORIZONTAL));
			// Placing on an up face with NORTH as the second argument must yield SOUTH.
			assertEquals(Direction.SOUTH, bridge.func_196258_a(new BlockItemUseContext(Direction.UP, Direction.NORTH)).func_177229_b(HORIZONTAL));
			// Bridges lie between heights 0.4 and 0.6 and reach one block past their own cell
			// toward their facing: NORTH runs z from -1 to 1 and EAST runs x from 0 to 2.
			assertArrayEquals(new double[] { 0, 0.4, -1, 1, 0.6, 1 }, box(bridge, HORIZONTAL, Direction.NORTH));
			assertArrayEquals(new double[] { 0, 0.4, 0, 1, 0.6, 2 }, box(bridge, HORIZONTAL, Direction.SOUTH));
			assertArrayEquals(new double[] { -1, 0.4, 0, 1, 0.6, 1 }, box(bridge, HORIZONTAL, Direction.WEST));
			assertArrayEquals(new double[] { 0, 0.4, 0, 2, 0.6, 1 }, box(bridge, HORIZONTAL, Direction.EAST));
			assertEquals(Direction.EAST, turned(bridge, HORIZONTAL, Direction.NORTH, Rotation.CLOCKWISE_90));
			// Mirroring left to right flips NORTH to SOUTH, while front to back flips EAST to WEST
			// and leaves NORTH alone.
			assertEquals(Direction.SOUTH, mirrored(bridge, Direction.NORTH, Mirror.LEFT_RIGHT));
			assertEquals(Direction.WEST, mirrored(bridge, Direction.EAST, Mirror.FRONT_BACK));
			assertEquals(Direction.NORTH, mirrored(bridge, Direction.NORTH, Mirror.FRONT_BACK));
		}
	}

	@Test
	void seeThroughBlocksRenderOnTheCutoutLayer() {
		for (Block block : new Block[] { BouncegelBlock.block, PortalfloorBlock.block, OrangeportalBlock.block, HardlightBlock.block,
				HardlightbeambridgeonBlock.block })
			assertSame(RenderType.func_228643_e_(), RenderTypeLookup.func_228390_a_(block.func_176223_P()), block.getRegistryName().toString());
	}

	@Test
	void proceduresLogEachMissingDependencyAndChangeNothing() {
		// Motion and fall distance are set first so the end of the test can prove that none of the
		// procedures touched them.
		player.func_213293_j(0, -0.5, 0);
		player.field_70143_R = 3;
		Map<String, Object> onlyEntity = new HashMap<>();
		onlyEntity.put("entity", player);
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Standard error is swapped for a buffer so the log lines can be read, and the finally
		// block restores it even if a procedure throws.
		System.setErr(new PrintStream(log, true));
		try {
			BouncegelprocedureProcedure.executeProcedure(Collections.emptyMap());
			LongfallbootsprocedureProcedure.executeProcedure(Collections.emptyMap());
			// Given only the entity, the blue procedure must log x, y, z and world but not entity,
			// as checked below.
			PortalblueprocedureProcedure.executeProcedure(onlyEntity);
			OrangeportalprocedureProcedure.executeProcedure(Collections.emptyMap());
		} finally {
			System.setErr(err);
		}
		String text = log.toString();
		assertTrue(text.contains("Failed to load dependency entity for procedure Bouncegelprocedure!"), text);
		assertTrue(text.contains("Failed to load dependency entity for procedure Longfallbootsprocedure!"), text);
		for (String name : new String[] { "x", "y", "z", "world" }) {
			assertTrue(text.contains("Failed to load dependency " + name + " for procedure Portalblueprocedure!"), text);
			assertTrue(text.contains("Failed to load dependency " + name + " for procedure Orangeportalprocedure!"), text);
		}
		assertFalse(text.contains("dependency entity for procedure Portalblueprocedure"), text);
		// Nothing changed: vertical motion, the fall distance of 3 and the starting position (0,
		// 0, 0) are all intact.
		assertEquals(-0.5, player.func_213322_ci().func_82617_b());
		assertEquals(3, player.field_70143_R);
		assertAt(0, 0, 0, player);
	}
}
