/*
 * Builds one shared creative item tab when initElements runs and keeps it in the static tab field;
 * the tab shows a one-item stack of CompaionCubeBlock.block and reports a search bar.
 */
package net.mcreator.portal.itemgroup;

import net.mcreator.portal.PortalModElements;
import net.mcreator.portal.block.CompaionCubeBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@PortalModElements.ModElement.Tag
public class PortalItemGroup extends PortalModElements.ModElement {
	/**
	 * Stays null until initElements runs, so any code that reads it must run after that.
	 */
	public static ItemGroup tab;
	public PortalItemGroup(PortalModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabportal") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(CompaionCubeBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
