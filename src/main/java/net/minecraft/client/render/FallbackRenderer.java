/*
 * Implements Renderer with empty lifecycle and frame hooks, reporting the render size straight
 * from the game window resolution.
 */
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;

public class FallbackRenderer implements Renderer {
	public FallbackRenderer(Minecraft minecraft) { this.mc = minecraft; }
	
	public void beginRenderGame(float partialTicks) {}
	
	public void endRenderGame(float partialTicks) {}
	
	public void beginRenderWorld(float partialTicks) {}
	
	public void endRenderWorld(float partialTicks) {}
	
	public void reload() {}
	
	public void delete() {}
	
	public void create() {}
	
	/**
	 * Width and height are read live on each call, so a resize shows up at once without a reload.
	 */
	public int getRenderWidth() { return this.mc.resolution.width; }
	
	public int getRenderHeight() { return this.mc.resolution.height; }
	
	public Minecraft mc;
}
