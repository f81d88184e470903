// Stand-in for the host game's 3D vector.
package net.minecraft.core.util.phys;

public class Vec3d {
	public double xCoord, yCoord, zCoord;

	public Vec3d(double x, double y, double z) {
		xCoord = x;
		yCoord = y;
		zCoord = z;
	}

	public Vec3d addVector(double x, double y, double z) {
		return new Vec3d(xCoord + x, yCoord + y, zCoord + z);
	}

	public double distanceTo(Vec3d v) {
		double dx = v.xCoord - xCoord, dy = v.yCoord - yCoord, dz = v.zCoord - zCoord;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
