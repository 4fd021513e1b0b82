/*
 * Registers a music disc item named "portal_2wantyougone" whose sound is taken from
 * PortalModElements.sounds. Its object holder fills item once the registry entry exists, and
 * WheatlyEntity hands that item out.
 */
package net.mcreator.portal.item;

import net.mcreator.portal.PortalModElements;
import net.mcreator.portal.itemgroup.PortalItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

@PortalModElements.ModElement.Tag
public class Portal2wantyougoneItem extends PortalModElements.ModElement {
	@ObjectHolder("portal:portal_2wantyougone")
	public static final Item item = null;

	public Portal2wantyougoneItem(PortalModElements instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is looked up when the supplier builds the item, so the sounds map must
			// hold this key by then.
			super(0, PortalModElements.sounds.get(new ResourceLocation("portal:portal_2_want_you_gone")),
					new Item.Properties().func_200916_a(PortalItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("portal_2wantyougone");
		}

	}

}
