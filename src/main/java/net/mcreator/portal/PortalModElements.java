/*
 * The constructor is run by PortalMod's constructor before that object subscribes to any event. It
 * seeds the static sound map, turns every class carrying ModElement.Tag into an instance by
 * reflection, orders the instances, and then calls initElements on each so they queue suppliers
 * into the public lists. PortalMod later drains those lists in its registry handlers and forwards
 * setup events through elements. Subclasses reach the lists through their protected elements
 * field.
 */
package net.mcreator.portal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged with ModElement.Tag in the game's scan of the mod, makes one instance of each, sorts them by
 * sort id and lets each add its suppliers of blocks, items and entity types.
 */
public class PortalModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	// Filled before any item is made: the music disc reads its sound from here when it is constructed.
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public PortalModElements() {
		// Putting the same key again replaces the entry, so building a second instance swaps in a
		// new SoundEvent object.
		sounds.put(new ResourceLocation("portal", "portal_2_want_you_gone"), new SoundEvent(new ResourceLocation("portal", "portal_2_want_you_gone")));
		// Scan data covers every loaded mod file, but only classes whose annotation type equals
		// ModElement.Tag are taken.
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
				if (annotationData.getAnnotationType().equals(Type.getType(ModElement.Tag.class))) {
					try {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Each tagged class needs a public constructor taking exactly one
						// PortalModElements. A missing constructor, an abstract class or a
						// constructor that throws ends in a RuntimeException that stops
						// construction of this object.
						elements.add((ModElement) clazz.getConstructor(PortalModElements.class).newInstance(this));
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
		// Collections.sort is stable, so elements with equal sort ids keep their scan order. With
		// the ids 11, 12, 36 and 37 the order is Portalblueprocedure, Longfallbootsprocedure,
		// Orangeportalprocedure, CompaionCubeBlock.
		Collections.sort(elements);
		// Running initElements after sorting makes the supplier lists, and so the registration
		// order, follow sort id as well.
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Base of every discovered element: subclasses pass their sort id up and override whichever of
	 * the three hooks they need, since the hooks do nothing by default.
	 */
	public abstract static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final PortalModElements elements;
		protected final int sortid;

		public ModElement(PortalModElements instance, int sortid) {
			this.elements = instance;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare avoids the overflow that subtracting two ids far apart could cause.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
