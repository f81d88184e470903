package net.minecraft.client.render.item.model;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.ItemRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityLiving;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * Base for per-item rendering. Each view of an item (first person, third person, world, GUI,
 * dropped entity) is a separate method for subclasses to implement.
 */
public abstract class ItemModel {
	public Item item;

	public ItemModel(Item item) {
		this.item = item;
	}
	
	/**
	 * Renders the item in a 3D first-person view.
	 */
	public abstract void renderItemFirstPerson(Tessellator tessellator, ItemRenderer itemRenderer, EntityPlayer entityPlayer, ItemStack item, float partialTick);
	
	/**
	 * Renders the item directly into the world.
	 */
	public void renderItem(Tessellator tessellator, ItemRenderer itemRenderer, EntityLiving entityLiving, ItemStack item) {
		Minecraft.getMinecraft(this);
		// The brightness at partial tick 1.0 goes into the overload's float parameter a, and
		// fullBright is always true on this path.
		float brightness = entityLiving.getBrightness(1.0f);

		renderItem(tessellator, itemRenderer, item, entityLiving, brightness, true);
	}

	/**
	 * entity may be null, so implementations must not dereference it unchecked.
	 */
	public abstract void renderItem(Tessellator tessellator, ItemRenderer itemRenderer, ItemStack item, @Nullable Entity entity, float a, boolean fullBright);

	/**
	 * Renders the item directly into the world.
	 */
	public abstract void renderItemThirdPerson(Tessellator tessellator, ItemRenderer itemRenderer, Entity entity, ItemStack item, boolean reallyRotate);

	/**
	 * Renders the item into the gui.
	 */
	public void renderItemIntoGui(Tessellator tessellator, FontRenderer fontRenderer, RenderEngine renderEngine, ItemStack itemStack, int x, int y, float alpha) {
		// Uses 1.0 for a, so callers without a partial tick get the same result as the full
		// overload with a = 1.0.
		renderItemIntoGui(tessellator, fontRenderer, renderEngine, itemStack, x, y, 1.0f, alpha);
	}

	/**
	 * Renders the item into the gui.
	 */
	public abstract void renderItemIntoGui(Tessellator tessellator, FontRenderer fontRenderer, RenderEngine renderEngine, ItemStack item, int x, int y, float a, float alpha);

	/**
	 * Renders the item's overlay information into the gui.
	 */
	public void renderItemOverlayIntoGUI(Tessellator tessellator, FontRenderer fontRenderer, RenderEngine renderEngine, ItemStack item, int x, int y, float alpha) {
		// Passes null for the overlay string, so implementations must treat null as "no custom
		// text".
		renderItemOverlayIntoGUI(tessellator, fontRenderer, renderEngine, item, x, y, null, alpha);
	}

	/**
	 * Renders the item's overlay information into the gui.
	 */
	public abstract void renderItemOverlayIntoGUI(Tessellator tessellator, FontRenderer fontRenderer, RenderEngine renderEngine, ItemStack item, int x, int y, String string, float alpha);

	/**
	 * Renders the item as an item entity, as if dropped by an ItemEntity.
	 */
	public abstract void renderAsItemEntity(Tessellator tessellator, @Nullable Entity entity, Random random, ItemStack itemstack, int renderCount, float yaw, float a, float alpha);

	public abstract void renderItemInWorld(Tessellator tessellator, Entity entity, ItemStack itemstack, float a, float alpha, boolean applyTransforms);

	/**
	 * Returns the texture for the item.
	 *
	 * @param entity        the entity related to the item, or null
	 * @param itemStack     item's item stack.
	 * @return the icon to render
	 */
	public abstract IconCoordinate getIcon(@Nullable Entity entity, ItemStack itemStack);
}
