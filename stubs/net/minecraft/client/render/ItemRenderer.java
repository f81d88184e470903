/*
 * Stand-in for the game's first-person item renderer: the held item, drawn through its model.
 */
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.item.ItemStack;

/**
 * Draws the item the player holds in first person, through the item's model. The held item is
 * read once per tick by updateEquippedItem.
 */
public class ItemRenderer {
	private final Minecraft mc;
	private ItemStack itemToRender;

	public ItemRenderer(Minecraft mc) {
		this.mc = mc;
	}

	public void updateEquippedItem() {
		itemToRender = mc.thePlayer == null ? null : mc.thePlayer.getHeldItem();
	}

	public void renderItemInFirstPerson(float partialTick) {
		if (itemToRender != null && mc.thePlayer != null) {
			ItemModelDispatcher.getInstance().getDispatch(itemToRender).renderItemFirstPerson(Tessellator.instance, this, mc.thePlayer, itemToRender, partialTick);
		}
	}

	/**
	 * Screen overlays (fire, water, a block in the view) belong to no item model; none is drawn.
	 */
	public void renderOverlays(float partialTick) {
	}
}
