/*
 * JUnit tests for the Wheatly and turret mobs and the turret's bullet. Mobs are built straight
 * from their entity types in a per-test World, whose entity list and light map the tests read and
 * set directly. Helpers compare the four tracked attributes, look up goal priorities by goal class
 * and fetch a renderer's texture from Launcher.RENDERERS. They also check the damage sources a mob
 * must refuse.
 */
package net.mcreator.portal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.portal.entity.TurretEntity;
import net.mcreator.portal.entity.WheatlyEntity;
import net.mcreator.portal.item.Portal2wantyougoneItem;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class CreaturesTest {
	private final World world = new World();

	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	private MobEntity make(EntityType<?> type) {
		// The entity type's factory builds the mob in this test's world; a type that does not
		// build a MobEntity throws ClassCastException.
		return (MobEntity) type.func_200721_a(world);
	}

	private static void assertAttributes(MobEntity mob, double speed, double health, double armour, double attack) {
		// Attribute order is speed, health, armour, attack, matching the parameters, so the two
		// arrays must stay aligned.
		IAttribute[] attributes = { SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_188791_g,
				SharedMonsterAttributes.field_111264_e };
		double[] values = { speed, health, armour, attack };
		for (int i = 0; i < attributes.length; i++)
			assertEquals(values[i], mob.func_110148_a(attributes[i]).func_111126_e());
	}

	private static int priority(Map<Goal, Integer> goals, Class<?> goal) {
		// Returns the priority of the first goal that is an instance of the class; with no such
		// goal, get throws NoSuchElementException.
		return goals.entrySet().stream().filter(entry -> goal.isInstance(entry.getKey())).findFirst().get().getValue();
	}

	private static ResourceLocation texture(EntityType<?> type, Entity entity) throws Exception {
		@SuppressWarnings("unchecked")
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) Launcher.RENDERERS.get(type);
		return renderer.func_110775_a(entity);
	}

	private void assertIgnores(MobEntity mob, DamageSource... sources) {
		for (DamageSource source : sources)
			assertFalse(mob.func_70097_a(source, 2));
		// Each refused source must return false and leave health at 10, so the mob must start at a
		// full health of 10.
		assertEquals(10, mob.func_110143_aJ());
	}

	@Test
	void wheatlyDropsTheDiscWhenKilled() {
		MobEntity wheatly = make(WheatlyEntity.entity);
		// Taking 2 of 10 health leaves 8. The next 8 kills it, and the only entity left in the
		// world is the dropped item holding one disc.
		assertTrue(wheatly.func_70097_a(new DamageSource("generic"), 2));
		assertEquals(8, wheatly.func_110143_aJ());
		wheatly.func_70097_a(new DamageSource("generic"), 8);
		assertEquals(1, world.entities.size());
		ItemStack drop = ((ItemEntity) world.entities.get(0)).func_92059_d();
		assertSame(Portal2wantyougoneItem.item, drop.func_77973_b());
		assertEquals(1, drop.func_190916_E());
	}

	@Test
	void wheatlyIsAPersistentCreatureThatIgnoresProjectilesAndHazards() {
		EntityType<?> type = WheatlyEntity.entity;
		assertEquals(EntityClassification.CREATURE, type.func_220339_d());
		assertEquals(0.6f, type.func_220333_h());
		assertEquals(1.8f, type.func_220345_k());
		MobEntity wheatly = make(type);
		// Wheatly moves at 0.3, has 10 health, no armour and attack 3.
		assertAttributes(wheatly, 0.3, 10, 0, 3);
		assertTrue(wheatly.func_104002_bU());
		assertFalse(wheatly.func_213397_c(1000));
		assertEquals(1, priority(wheatly.field_70714_bg.goals, LookRandomlyGoal.class));
		// Arrow and potion hits, plus three fixed damage sources, must all be refused.
		assertIgnores(wheatly, DamageSource.func_76356_a(new ArrowEntity(null, world), null), DamageSource.func_76356_a(new PotionEntity(null, world), null),
				DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_180137_b);
	}

	@Test
	void wheatlyEggRendererAndClientFactoryMakeWheatly() throws Exception {
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("portal:wheatly"));
		assertSame(WheatlyEntity.entity, egg.func_208076_b(null));
		// Layers 0 and 1 of the egg must give exactly these two colour values.
		assertEquals(-3355444, egg.func_195983_a(0));
		assertEquals(-13369345, egg.func_195983_a(1));

		MobEntity wheatly = make(WheatlyEntity.entity);
		assertEquals(new ResourceLocation("portal:textures/wheatly_core.png"), texture(WheatlyEntity.entity, wheatly));
		// The model's bb_main part is not reachable directly, so reflection opens it; it must hold
		// 7 boxes.
		Object model = ((MobRenderer<?, ?>) Launcher.RENDERERS.get(WheatlyEntity.entity)).func_217764_d();
		Field part = model.getClass().getDeclaredField("bb_main");
		part.setAccessible(true);
		assertEquals(7, ((ModelRenderer) part.get(model)).field_78804_l.size());
		// The mob's spawn packet is fed back through the type's client factory, which must build
		// an entity of the same type.
		Entity made = WheatlyEntity.entity.customClientSpawn((FMLPlayMessages.SpawnEntity) wheatly.func_213297_N(), world);
		assertSame(WheatlyEntity.entity, made.func_200600_R());
	}

	@Test
	void turretShootsABulletTowardItsTarget() throws Exception {
		MobEntity turret = make(TurretEntity.entity);
		turret.func_70634_a(0, 64, 0);
		PlayerEntity player = new PlayerEntity(world);
		// With the turret at the origin and the player at (6, 64, 8), the shot should follow a 6
		// to 8 ratio in x and z.
		player.func_70634_a(6, 64, 8);
		((TurretEntity.CustomEntity) turret).func_82196_d(player, 1);
		assertEquals(1, world.entities.size());
		AbstractArrowEntity bullet = (AbstractArrowEntity) world.entities.get(0);
		assertSame(TurretEntity.arrow, bullet.func_200600_R());
		// The bullet starts at 64 + 1.8 * 0.85 - 0.1, about 65.43.
		assertEquals(64 + 1.8 * 0.85 - 0.1, bullet.func_226278_cu_(), 1e-6);
		Vec3d motion = bullet.func_213322_ci();
		double speed = Math.sqrt(motion.func_82615_a() * motion.func_82615_a() + motion.func_82617_b() * motion.func_82617_b()
				+ motion.func_82616_c() * motion.func_82616_c());
		// The motion vector's length must be 1.6 whatever its direction.
		assertEquals(1.6, speed, 1e-6);
		assertEquals(6 / 8.0, motion.func_82615_a() / motion.func_82616_c(), 1e-6);
		// All three components are positive: the shot heads toward the player and slightly upward.
		assertTrue(motion.func_82615_a() > 0 && motion.func_82616_c() > 0 && motion.func_82617_b() > 0);

		assertSame(Items.field_151032_g, ((IRendersAsItem) bullet).func_184543_l().func_77973_b());
		// The bullet's pickup item comes from a method opened by reflection and must match the
		// item the bullet renders as.
		Method pickup = AbstractArrowEntity.class.getDeclaredMethod("func_184550_j");
		pickup.setAccessible(true);
		assertSame(Items.field_151032_g, ((ItemStack) pickup.invoke(bullet)).func_77973_b());
		assertTrue(Launcher.RENDERERS.get(TurretEntity.arrow) instanceof SpriteRenderer);
		assertEquals(new ResourceLocation("portal:textures/turret.png"), texture(TurretEntity.entity, turret));
	}

	@Test
	void turretIsArmedAndKeepsShootingOnlyAtALivingTarget() {
		MobEntity turret = make(TurretEntity.entity);
		// Both hands hold the same item, Items.field_151031_f.
		assertSame(Items.field_151031_f, turret.func_184582_a(EquipmentSlotType.MAINHAND).func_77973_b());
		assertSame(Items.field_151031_f, turret.func_184582_a(EquipmentSlotType.OFFHAND).func_77973_b());
		// Speed 0 keeps the turret in place; it has health 10, armour 0 and attack 3.
		assertAttributes(turret, 0, 10, 0, 3);
		Map<Goal, Integer> targets = turret.field_70715_bh.goals;
		assertEquals(1, priority(targets, HurtByTargetGoal.class));
		// Target goals at priority 2 must aim at PlayerEntity, and any other such goals at
		// ServerPlayerEntity.
		for (Map.Entry<Goal, Integer> entry : targets.entrySet())
			if (entry.getKey() instanceof NearestAttackableTargetGoal)
				assertEquals(entry.getValue() == 2 ? PlayerEntity.class : ServerPlayerEntity.class, ((NearestAttackableTargetGoal<?>) entry.getKey()).field_75307_b);
		// The ranged attack goal must come first in the goal map's iteration. It runs at priority
		// 1 with speed 1.25, 20 between shots and radius 10.
		RangedAttackGoal shoot = (RangedAttackGoal) turret.field_70714_bg.goals.keySet().iterator().next();
		assertEquals(1, turret.field_70714_bg.goals.get(shoot));
		assertEquals(1.25, shoot.moveSpeed);
		assertEquals(20, shoot.attackInterval);
		assertEquals(10, shoot.attackRadius);
		// The goal keeps running only while a target is set and alive: false with none, true once
		// the player is the target, and false after 100 damage kills it.
		assertFalse(shoot.func_75253_b());
		PlayerEntity player = new PlayerEntity(world);
		turret.func_70624_b(player);
		assertTrue(shoot.func_75253_b());
		player.func_70097_a(new DamageSource("generic"), 100);
		assertFalse(shoot.func_75253_b());

		assertIgnores(turret, DamageSource.func_76356_a(new ArrowEntity(null, world), null), DamageSource.func_76356_a(new PotionEntity(null, world), null),
				DamageSource.field_180137_b);
		// Unlike Wheatly, the turret accepts field_76379_h damage.
		assertTrue(turret.func_70097_a(DamageSource.field_76379_h, 2));
	}

	@Test
	void turretSpawnsInEveryBiomeOnLitGrass() {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Every biome must list the turret as its first creature entry, with the numbers 10, 1
			// and 1.
			Biome.SpawnListEntry entry = biome.func_76747_a(EntityClassification.CREATURE).get(0);
			assertSame(TurretEntity.entity, entry.field_200702_b);
			assertEquals(10, entry.field_76292_a);
			assertEquals(1, entry.field_76301_c);
			assertEquals(1, entry.field_76299_d);
		}
		BlockPos pos = new BlockPos(0, 65, 0);
		// The block under pos gets a fresh block of one material. Light 9 at pos allows a natural
		// spawn and 8 does not, so 9 is the lowest light that passes.
		world.func_175656_a(pos.func_177977_b(), new Block(Block.Properties.func_200945_a(Material.field_151577_b)).func_176223_P());
		world.light.put(pos, 9);
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(TurretEntity.entity, world, SpawnReason.NATURAL, pos, null));
		world.light.put(pos, 8);
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(TurretEntity.entity, world, SpawnReason.NATURAL, pos, null));
		world.light.put(pos, 15);
		// Even at light 15, a block of another material below prevents the spawn.
		world.func_175656_a(pos.func_177977_b(), new Block(Block.Properties.func_200945_a(Material.field_151576_e)).func_176223_P());
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(TurretEntity.entity, world, SpawnReason.NATURAL, pos, null));
	}
}
