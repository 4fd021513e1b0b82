/*
 * Calls Launcher.load() once, then checks that each Forge registry (blocks, items, entity types,
 * sound events) holds exactly the expected "portal:" names, no more and no fewer. It also checks
 * that the static holder fields of the block, item and entity classes point at the very objects
 * registered. names() and portal() both build sorted TreeSets, so assertEquals compares contents
 * whatever order entries were registered in.
 */
package net.mcreator.portal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.portal.block.BouncegelBlock;
import net.mcreator.portal.block.CompaionCubeBlock;
import net.mcreator.portal.block.HardlightBlock;
import net.mcreator.portal.block.HardlightbeambridgeonBlock;
import net.mcreator.portal.block.OrangeportalBlock;
import net.mcreator.portal.block.PortalfloorBlock;
import net.mcreator.portal.entity.TurretEntity;
import net.mcreator.portal.item.Portal2wantyougoneItem;
import net.mcreator.portal.item.TestsubjectuniformItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class LoadingTest {
	/**
	 * Maps each entry to its full name, such as "portal:hardlight", so the result can be compared
	 * with portal()'s set.
	 */
	private static Set<String> names(IForgeRegistry<?> registry) {
		return registry.getValues().stream().map(entry -> entry.getRegistryName().toString()).collect(Collectors.toCollection(TreeSet::new));
	}

	/**
	 * Prefixes each path with the namespace, so portal("turret") gives {"portal:turret"}.
	 */
	private static Set<String> portal(String... paths) {
		return Arrays.stream(paths).map(path -> "portal:" + path).collect(Collectors.toCollection(TreeSet::new));
	}

	@Test
	void loadingRegistersEveryEntryAndFillsTheHolders() throws Exception {
		// Must come first, because every registry and holder check below reads what this load
		// produced.
		Launcher.load();
		String[] blocks = { "bouncegel", "portalfloor", "orangeportal", "hardlight", "hardlightbeambridgeon", "compaion_cube" };
		assertEquals(portal(blocks), names(ForgeRegistries.BLOCKS));
		// portal() returns a fresh set, so adding to it leaves the set checked above unchanged.
		// Every block is also expected as an item, so this gives 6 + 5 = 11 names.
		Set<String> items = portal(blocks);
		items.addAll(portal("portal_2wantyougone", "testsubjectuniform_chestplate", "testsubjectuniform_leggings", "testsubjectuniform_boots", "wheatly"));
		assertEquals(items, names(ForgeRegistries.ITEMS));
		assertEquals(portal("turret", "entitybulletturret", "wheatly"), names(ForgeRegistries.ENTITIES));
		assertEquals(portal("portal_2_want_you_gone"), names(ForgeRegistries.SOUND_EVENTS));

		// The order must match blocks[] index by index, because the loop pairs blocks[i] with
		// holders[i] and passes the name as the failure message.
		Object[] holders = { BouncegelBlock.block, PortalfloorBlock.block, OrangeportalBlock.block, HardlightBlock.block, HardlightbeambridgeonBlock.block,
				CompaionCubeBlock.block };
		for (int i = 0; i < blocks.length; i++)
			assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("portal", blocks[i])), holders[i], blocks[i]);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("portal:portal_2wantyougone")), Portal2wantyougoneItem.item);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("portal:testsubjectuniform_chestplate")), TestsubjectuniformItem.body);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("portal:testsubjectuniform_leggings")), TestsubjectuniformItem.legs);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("portal:testsubjectuniform_boots")), TestsubjectuniformItem.boots);
		assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("portal:entitybulletturret")), TurretEntity.arrow);
		// No helmet name is in the expected item set, so this holder must stay null.
		assertNull(TestsubjectuniformItem.helmet);
	}
}
