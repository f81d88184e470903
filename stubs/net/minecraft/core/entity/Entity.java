// Stand-in for the host game's entity base: position, rotation, box and light from its world.
package net.minecraft.core.entity;

import net.minecraft.core.util.phys.AABB;
import net.minecraft.core.util.phys.Vec3d;
import net.minecraft.core.world.World;

public class Entity {
	public World world;
	public double x, y, z, xo, yo, zo;
	public float yRot, yRotO, xRot, xRotO;
	public AABB bb = new AABB(0, 0, 0, 0, 0, 0);
	public boolean noPhysics;

	public Entity(World world) {
		this.world = world;
	}

	/** Places and turns the entity (this tick and the last), with its 0.6 by 1.8 box at the feet position. */
	public void absMoveTo(double x, double y, double z, float yRot, float xRot) {
		this.x = xo = x;
		this.y = yo = y;
		this.z = zo = z;
		this.yRot = yRotO = yRot;
		this.xRot = xRotO = xRot;
		bb = new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
	}

	public float getBrightness(float partialTick) {
		return world.getLightBrightness((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int getLightmapCoord(float partialTick) {
		return world.getLightmapCoord((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z), 0);
	}

	public boolean isSelectable() {
		return false;
	}

	public float getPickRadius() {
		return 0.1F;
	}

	public boolean isSneaking() {
		return false;
	}

	public Vec3d getPosition(float partialTick) {
		return new Vec3d(xo + (x - xo) * partialTick, yo + (y - yo) * partialTick, zo + (z - zo) * partialTick);
	}

	/** Unit vector the entity looks along, from its interpolated yaw and pitch in degrees. */
	public Vec3d getViewVector(float partialTick) {
		double yaw = Math.toRadians(yRotO + (yRot - yRotO) * partialTick), pitch = Math.toRadians(xRotO + (xRot - xRotO) * partialTick);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
}
