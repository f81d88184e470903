// Stand-in for the host game's axis-aligned bounding box.
package net.minecraft.core.util.phys;

import net.minecraft.core.HitResult;

public class AABB {
	public double minX, minY, minZ, maxX, maxY, maxZ;

	public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	/** Stretches the box along the given offset. */
	public AABB addCoord(double x, double y, double z) {
		return new AABB(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0), maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
	}

	public AABB expand(double x, double y, double z) {
		return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}

	public boolean isVecInside(Vec3d v) {
		return v.xCoord > minX && v.xCoord < maxX && v.yCoord > minY && v.yCoord < maxY && v.zCoord > minZ && v.zCoord < maxZ;
	}

	/** First point where the segment from a to b enters the box, or null. */
	public HitResult func_1169_a(Vec3d a, Vec3d b) {
		double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ};
		double[] p = {a.xCoord, a.yCoord, a.zCoord}, d = {b.xCoord - a.xCoord, b.yCoord - a.yCoord, b.zCoord - a.zCoord};
		double tMin = 0, tMax = 1;
		int side = -1;
		for (int i = 0; i < 3; i++) {
			if (d[i] == 0) {
				if (p[i] < lo[i] || p[i] > hi[i]) return null;
				continue;
			}
			double t1 = (lo[i] - p[i]) / d[i], t2 = (hi[i] - p[i]) / d[i];
			// Sides here are numbered 0-1 for x, 2-3 for y and 4-5 for z, while the game uses 0-1
			// for y, 2-3 for z and 4-5 for x.
			int s = d[i] > 0 ? i * 2 : i * 2 + 1;
			if (t1 > t2) { double t = t1; t1 = t2; t2 = t; }
			if (t1 > tMin) { tMin = t1; side = s; }
			tMax = Math.min(tMax, t2);
			if (tMin > tMax) return null;
		}
		return new HitResult(0, 0, 0, side, new Vec3d(p[0] + d[0] * tMin, p[1] + d[1] * tMin, p[2] + d[2] * tMin));
	}
}
