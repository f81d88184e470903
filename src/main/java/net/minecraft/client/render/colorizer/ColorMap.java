/*
 * Holds one 256 by 256 color table, white until filled, and looks up a color from temperature and
 * humidity, each clamped to 0..1.
 */
package net.minecraft.client.render.colorizer;

import net.minecraft.core.util.helper.MathHelper;

public class ColorMap {
	public final Colorizer colorizer;

	public final int[] buffer = new int[256*256];

	public ColorMap(Colorizer colorizer) {
		this.colorizer = colorizer;

		for (int i = 0; i < buffer.length; i++) {
			//Default to white
			buffer[i] = 0xFFFFFFFF;
		}
	}

	public int getColor(double temp, double humid) {
		temp = MathHelper.clamp(temp, 0.0D, 1.0D);
		humid = MathHelper.clamp(humid, 0.0D, 1.0D);

		// Humidity is scaled by temperature, so only a triangle of the table is reachable. For
		// example, temp 0.5 and humid 1 give index 127 * 256 + 127.
		humid *= temp;

		int x = (int)((1D - temp) * 255D);
		int y = (int)((1D - humid) * 255D);

		return buffer[y << 8 | x];
	}
}
