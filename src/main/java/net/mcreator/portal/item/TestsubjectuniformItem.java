/*
 * Registers three armor items, for the chest, legs and feet slots, and all three share one
 * anonymous IArmorMaterial built in initElements. Each supplier builds a fresh ArmorItem subclass
 * that chooses its own texture path. The feet item also runs LongfallbootsprocedureProcedure on
 * every armor tick, passing the wearer in a dependency map. The static fields are filled by object
 * holders once items with matching registry names are registered.
 */
package net.mcreator.portal.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.portal.PortalModElements;
import net.mcreator.portal.itemgroup.PortalItemGroup;
import net.mcreator.portal.procedures.LongfallbootsprocedureProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@PortalModElements.ModElement.Tag
public class TestsubjectuniformItem extends PortalModElements.ModElement {
	@ObjectHolder("portal:testsubjectuniform_helmet")
	public static final Item helmet = null;
	@ObjectHolder("portal:testsubjectuniform_chestplate")
	public static final Item body = null;
	@ObjectHolder("portal:testsubjectuniform_leggings")
	public static final Item legs = null;
	@ObjectHolder("portal:testsubjectuniform_boots")
	public static final Item boots = null;

	public TestsubjectuniformItem(PortalModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Takes one of four per-slot bases by the slot's index and multiplies it by 25;
				// for example, index 1 gives 15 * 25 = 375.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same indexing with no multiplier, so index 2 gives 6.
				return new int[] { 2, 5, 6, 2 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "testsubjectuniform";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}
		};
		// The material object is shared by all three suppliers, while each supplier call builds a
		// new item.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(PortalItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses layer 2 only when asked for the legs slot, so this chest item worn in
				// its own slot gets layer_1.png.
				return "portal:textures/models/armor/test_subject_uniform_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("testsubjectuniform_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(PortalItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Uses the same rule as the chest item, so this item worn in the legs slot gets
				// layer_2.png.
				return "portal:textures/models/armor/test_subject_uniform_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("testsubjectuniform_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(PortalItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The same path is returned for every slot and type.
				return "portal:textures/long_fall_boots.png";
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Forge calls this on each tick the boots are worn; a new map is built on each
				// call, and the player is passed under the "entity" key.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				LongfallbootsprocedureProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("testsubjectuniform_boots"));
	}
}
