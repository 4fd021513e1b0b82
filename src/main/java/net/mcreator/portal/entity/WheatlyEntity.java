/*
 * Defines a creature entity type registered as "wheatly", along with its spawn egg, client
 * renderer and box model. initElements builds the EntityType into the static entity field and
 * queues suppliers for the entity and the egg. The constructor puts this element on the mod event
 * bus, so registerModels can bind a MobRenderer that uses Modelwheatly. The suppliers, the
 * renderer and the packet constructor all read entity, so initElements must run before any of
 * them. CustomEntity ignores some kinds of damage, adds one look goal and hands out the disc item
 * from Portal2wantyougoneItem.
 */
package net.mcreator.portal.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.portal.PortalModElements;
import net.mcreator.portal.item.Portal2wantyougoneItem;
import net.mcreator.portal.itemgroup.PortalItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@PortalModElements.ModElement.Tag
public class WheatlyEntity extends PortalModElements.ModElement {
	/**
	 * Null until initElements runs, which sets it once; the suppliers, the renderer registration
	 * and the client-side constructor all read it.
	 */
	public static EntityType entity = null;
	public WheatlyEntity(PortalModElements instance) {
		super(instance, 24);
		// Registering this instance on the mod bus is what lets registerModels receive
		// ModelRegistryEvent; without it no renderer is bound.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is the normal factory, and setCustomClientFactory makes the client use
		// the packet constructor instead; tracking range 64 and update interval 3 feed Forge's
		// entity tracking.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("wheatly").setRegistryName("wheatly");
		// The supplier reads the static field when it is called, so it returns the type built just
		// above rather than the null the field held before.
		elements.entities.add(() -> entity);
		// The egg shares the registry name "wheatly" with the entity type; the two ints are the
		// egg's two colours as packed ints.
		elements.items.add(() -> new SpawnEggItem(entity, -3355444, -13369345, new Item.Properties().func_200916_a(PortalItemGroup.tab))
				.setRegistryName("wheatly"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer gets its own Modelwheatly instance, and 0.5f is the MobRenderer shadow
		// size.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelwheatly(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("portal:textures/wheatly_core.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet data is ignored and the type comes from the static field, so entity must
		 * already be set on the client when a spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet makes the client build the entity through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The superclass's goals are kept, and LookRandomlyGoal is added with priority 1.
			this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance to the nearest player.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);

			// The stack always holds one item, whatever looting and recentlyHitIn are;
			// Portal2wantyougoneItem.item is filled by its object holder, so this depends on that
			// item being registered.
			this.func_199701_a_(new ItemStack(Portal2wantyougoneItem.item, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three attributes gets a base value only if it exists: 0.3, 10 and
			// 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// The last attribute is registered here if the superclass did not add it, so setting
			// it to 3 on the next line cannot hit a null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class Modelwheatly extends EntityModel<Entity> {
		private final ModelRenderer bb_main;

		public Modelwheatly() {
			field_78090_t = 64;
			field_78089_u = 64;

			bb_main = new ModelRenderer(this);
			// Boxes are offset from the pivot at y 24, so the 12-unit cube spans x and z from -6
			// to 6 and y from -12 to 0, which is 12 to 24 after the pivot.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bb_main, 0, 0, -6.0F, -12.0F, -6.0F, 12, 12, 12, 0.0F, false);
			// The four 1x1x4 bars sit at x 6 or -7 and y -11 or -2 and run along z from -8 to -4.
			// The two 12x1x1 bars close the frame at z -8 to -7, in front of the cube's face at z
			// -6.
			addBoxHelper(bb_main, 10, 26, 6.0F, -11.0F, -8.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(bb_main, 0, 0, 6.0F, -2.0F, -8.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(bb_main, 0, 26, -7.0F, -2.0F, -8.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(bb_main, 0, 5, -7.0F, -11.0F, -8.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(bb_main, 25, 25, -6.0F, -2.0F, -8.0F, 12, 1, 1, 0.0F, false);
			addBoxHelper(bb_main, 0, 24, -6.0F, -11.0F, -8.0F, 12, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The light, overlay and colour arguments pass straight through to the single part.
			bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, which an earlier call to the other overload
		// may have set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays on the renderer after this call, so later boxes added through the
		// nine-argument overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
