/*
 * JUnit tests for the uniform armour pieces and the music disc, run on the registered item objects
 * after the game is loaded once. They check that worn boots clear fall distance during a tick and
 * that the pieces share one material whose values vary by slot. They also check how armour
 * textures follow the slot and that the disc plays the sound PortalMod registered.
 */
package net.mcreator.portal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.portal.item.Portal2wantyougoneItem;
import net.mcreator.portal.item.TestsubjectuniformItem;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

class ItemsTest {
	/**
	 * Uniform textures end in layer 1 or 2 followed by .png after this prefix.
	 */
	private static final String ARMOR = "portal:textures/models/armor/test_subject_uniform_layer_";

	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	@Test
	void wornLongFallBootsCancelTheFall() {
		PlayerEntity player = new PlayerEntity(new World());
		player.field_70143_R = 12.5f;
		// Boots worn on the feet must clear 12.5 blocks of fall distance within one tick.
		player.func_184201_a(EquipmentSlotType.FEET, new ItemStack(TestsubjectuniformItem.boots, 1));
		player.func_70071_h_();
		assertEquals(0, player.field_70143_R);
	}

	@Test
	void uniformPiecesShareOneMaterialWithValuesPerSlot() {
		Item[] pieces = { TestsubjectuniformItem.boots, TestsubjectuniformItem.legs, TestsubjectuniformItem.body };
		// HEAD has no piece here, so its values are only checked on the shared material.
		EquipmentSlotType[] slots = { EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD };
		IArmorMaterial material = ((ArmorItem) pieces[0]).func_200880_d();
		for (int i = 0; i < pieces.length; i++) {
			assertEquals(slots[i], ((ArmorItem) pieces[i]).func_185083_B_());
			assertSame(material, ((ArmorItem) pieces[i]).func_200880_d());
		}
		// Durability and protection follow the order of slots: feet 325 and 2, legs 375 and 5,
		// chest 400 and 6, head 275 and 2.
		int[] durability = { 325, 375, 400, 275 };
		int[] protection = { 2, 5, 6, 2 };
		for (int i = 0; i < slots.length; i++) {
			assertEquals(durability[i], material.func_200896_a(slots[i]), slots[i].name());
			assertEquals(protection[i], material.func_200902_b(slots[i]), slots[i].name());
		}
		assertEquals(9, material.func_200900_a());
		assertEquals(0, material.func_200901_e());
		assertEquals("testsubjectuniform", material.func_200897_d());
	}

	@Test
	void uniformTexturesFollowTheSlot() {
		for (Item piece : new Item[] { TestsubjectuniformItem.body, TestsubjectuniformItem.legs }) {
			// Body and legs pieces use layer 2 only for the LEGS slot and layer 1 for every other
			// slot.
			assertEquals(ARMOR + "2.png", piece.getArmorTexture(null, null, EquipmentSlotType.LEGS, null));
			assertEquals(ARMOR + "1.png", piece.getArmorTexture(null, null, EquipmentSlotType.CHEST, null));
			assertEquals(ARMOR + "1.png", piece.getArmorTexture(null, null, EquipmentSlotType.FEET, null));
		}
		for (EquipmentSlotType slot : EquipmentSlotType.values())
			assertEquals("portal:textures/long_fall_boots.png", TestsubjectuniformItem.boots.getArmorTexture(null, null, slot, null));
	}

	@Test
	void musicDiscPlaysTheRegisteredSound() {
		MusicDiscItem disc = (MusicDiscItem) Portal2wantyougoneItem.item;
		// The disc must hold the same SoundEvent instance the registry holds. That needs the sound
		// map filled before the disc is built and PortalMod registering that very instance.
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("portal:portal_2_want_you_gone")), disc.func_185075_h());
		assertEquals(Rarity.RARE, disc.func_77613_e(new ItemStack(disc, 1)));
		// The disc is rare and stacks to one.
		assertEquals(1, disc.func_77639_j());
	}
}
