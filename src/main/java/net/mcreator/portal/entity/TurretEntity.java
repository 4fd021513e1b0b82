/*
 * Defines a ranged turret mob and the projectile it fires, registers both entity types, and sets
 * up their spawning and client rendering. initElements builds the turret type into the static
 * entity field and queues both types. The projectile type comes back through the injected arrow
 * field, which both the attack code and the projectile's packet constructor read. init adds the
 * turret to every biome's creature spawn list under a ground placement check. registerModels is
 * subscribed to the mod event bus by the constructor, and it gives the turret a box model with a
 * texture and the projectile an item sprite.
 */
package net.mcreator.portal.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.portal.PortalModElements;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@PortalModElements.ModElement.Tag
public class TurretEntity extends PortalModElements.ModElement {
	/**
	 * Unlike arrow, this field is assigned directly in initElements rather than injected. The
	 * spawn setup, the packet constructor and the renderer all read it afterwards.
	 */
	public static EntityType entity = null;
	@ObjectHolder("portal:entitybulletturret")
	public static final EntityType arrow = null;

	public TurretEntity(PortalModElements instance) {
		super(instance, 39);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("turret")
				.setRegistryName("turret");
		elements.entities.add(() -> entity);
		elements.entities.add(() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletturret").setRegistryName("entitybulletturret"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome gets an entry with weight 10 and a group size of exactly 1. Because the loop
		// runs once per setup call, calling it again would add duplicate entries.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 10, 1, 1));
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					BlockPos down = pos.func_177977_b();
					// A spawn passes only when the block under the position has the listed
					// material and the light level read at the position is above 8. A light value
					// of exactly 8 fails.
					return world.func_180495_p(down).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8;
				});
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelturret(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("portal:textures/turret.png");
				}
			};
		});
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client-side factory has no type argument, so it reuses the static turret type.
			// That type must already be built by initElements.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			this.func_110163_bv();
			// Both hands receive the same item, one stack each, as soon as the entity is
			// constructed.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f, 1));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151031_f, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, ServerPlayerEntity.class, true, false));
			// RangedAttackGoal is given speed 1.25, 20 ticks between shots and range 10.
			// Overriding the continue check to repeat the start check means the goal stops as soon
			// as its start condition fails.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false rejects the hit before any damage is applied. Hits are rejected when
			// the direct source entity is an ArrowEntity or a PotionEntity, or when the source is
			// the one listed DamageSource constant. The turret's own projectile is an
			// AbstractArrowEntity and not an ArrowEntity, so this check does not catch it.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute may be absent on this entity type. It is registered first because
			// the lookup on the next line would otherwise return null and the set call would
			// throw.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, field_70170_p);
			// The aim height is the target's Y plus its eye height minus 1.1. For example, a
			// target at y 64 with an eye height of 1.62 gives an aim height of 64.52. dy is
			// measured from the projectile's own spawn height, not from the turret's position.
			double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double dx = target.func_226277_ct_() - this.func_226277_ct_();
			double dy = aimY - entityarrow.func_226278_cu_();
			double dz = target.func_226281_cx_() - this.func_226281_cx_();
			// This lifts the aim by 0.2 per block of horizontal distance. Example: dx = 6 and dz =
			// 8 give a distance of 10, so the shot goes about 2 higher.
			double lift = MathHelper.func_76133_a(dx * dx + dz * dz) * (double) 0.2f;
			// The projectile is launched with velocity 1.6 and inaccuracy 12. It only enters the
			// world once it is added on the next line.
			entityarrow.func_70186_c(dx, dy + lift, dz, 1.6f, 12.0f);
			this.field_70170_p.func_217376_c(entityarrow);
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet constructor has no type argument, so it takes the injected arrow type.
			// That field must be filled before any spawn packet arrives.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Items.field_151032_g, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// The client display stack and the pickup stack are the same single item.
			return new ItemStack(Items.field_151032_g, 1);
		}
	}

	public static class Modelturret extends EntityModel {
		private final ModelRenderer bb_main;

		public Modelturret() {
			// These are the texture sheet dimensions, 64 by 64. The texture offsets passed to
			// addBoxHelper below are read against this sheet.
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new ModelRenderer(this);
			// The pivot sits 24 units down, and the boxes use negative Y offsets from it, so the
			// model is built upward from that point.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bb_main, 14, 15, 3.0F, -5.0F, -5.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(bb_main, 0, 15, -4.0F, -5.0F, -5.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(bb_main, 21, 12, -4.0F, -6.0F, -5.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bb_main, 18, 0, 3.0F, -6.0F, -5.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bb_main, 14, 23, 2.0F, -7.0F, -6.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(bb_main, 6, 22, 3.0F, -6.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bb_main, 18, 4, -4.0F, -6.0F, -2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bb_main, 0, 0, -3.0F, -14.0F, -3.0F, 6, 9, 6, 0.0F, false);
			addBoxHelper(bb_main, 14, 16, -2.0F, -15.0F, -3.0F, 4, 1, 6, 0.0F, false);
			addBoxHelper(bb_main, 0, 15, -2.0F, -5.0F, -3.0F, 4, 1, 6, 0.0F, false);
			addBoxHelper(bb_main, 8, 22, -4.0F, -7.0F, -6.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(bb_main, 23, 0, 2.0F, -6.0F, -6.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bb_main, 22, 23, -4.0F, -6.0F, -6.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bb_main, 0, 22, -1.0F, -6.0F, 3.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(bb_main, 0, 0, -1.0F, -5.0F, 4.0F, 2, 5, 1, 0.0F, false);
		}

		/**
		 * The body is left empty, so no pose changes are applied and the model is drawn with fixed
		 * part angles.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float scaleFactor) {
		// This overload passes the renderer's current mirror flag, so the box follows whatever
		// mirroring the previous call left on it.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float scaleFactor, boolean mirror) {
		// The mirror flag stays set on the renderer after this call, and later boxes added through
		// the short overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texOffX, texOffY);
	}
}
