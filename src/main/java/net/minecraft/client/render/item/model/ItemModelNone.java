/*
 * A placeholder item model that draws nothing: it is built with a null item, every render method
 * it overrides has an empty body, and getIcon answers null. The overloads inherited from ItemModel
 * still run and forward into these empty bodies, so the entity-based renderItem still fetches the
 * Minecraft instance and reads the entity's brightness before reaching the empty override.
 */
package net.minecraft.client.render.item.model;

import java.util.Random;

import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.ItemRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class ItemModelNone extends ItemModel {

	public ItemModelNone() {
		// The inherited item field is left null, so code reading item from this model gets null.
		super(null);
	}
	
	@Override
	public void renderItemFirstPerson(Tessellator tessellator, ItemRenderer itemRenderer, EntityPlayer entityPlayer, ItemStack item, float partialTick) {
	}

	@Override
	public void renderItem(Tessellator tessellator, ItemRenderer itemRenderer, ItemStack itemstack, @Nullable Entity entity, float a, boolean fullBright) {
	}
	
	@Override
	public void renderItemThirdPerson(Tessellator tessellator, ItemRenderer itemRenderer, Entity entity, ItemStack item, boolean reallyRotate) {
	}

	@Override
	public void renderItemIntoGui(Tessellator tessellator, FontRenderer fontRenderer, RenderEngine renderEngine, ItemStack itemstack, int x, int y, float a, float alpha) {
	}

	@Override
	public void renderItemOverlayIntoGUI(Tessellator tessellator, FontRenderer fontRenderer, RenderEngine renderEngine, ItemStack item, int x, int y, String string, float alpha) {
		
	}

	@Override
	public void renderAsItemEntity(Tessellator tessellator, @Nullable Entity entity, Random random, ItemStack itemstack, int renderCount, float yaw,  float a, float alpha) {
	}

	@Override
	public void renderItemInWorld(Tessellator tessellator, Entity entity, ItemStack itemstack, float a, float alpha, boolean applyTransforms) {
	}

	@Override
	public IconCoordinate getIcon(@Nullable Entity entity, ItemStack itemStack) {
		// No icon exists for this model, so the result is null rather than any icon object.
		return null;
	}

}
