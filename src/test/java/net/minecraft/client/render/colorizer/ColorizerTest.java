/*
 * Checks the ColorMap lookup by temperature and humidity, the white result of a disabled
 * colorizer, and the channel mixing of blendColor.
 */
package net.minecraft.client.render.colorizer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ColorizerTest {
	@Test
	void mapScalesHumidityByTemperatureAndClamps() {
		ColorMap map = new ColorMap(new Colorizer("t"));
		map.buffer[127 * 256 + 127] = 0x123456;
		map.buffer[255 * 256 + 255] = 0x654321;
		// Humidity 1.0 times temperature 0.5 gives 0.5, which lands on cell 127, 127. The
		// out-of-range pair -3 and 2 clamps to the corner cell 255, 255.
		assertEquals(0x123456, map.getColor(0.5, 1.0));
		assertEquals(0x654321, map.getColor(-3.0, 2.0));
	}

	@Test
	void disabledColorizerGivesWhite() {
		assertEquals(0xFFFFFFFF, new Colorizer("none").getColor(0.5, 0.5));
	}

	@Test
	void blendColorMixesChannels() {
		// Red 0xC8 and 0x64 at factor 0.25 give 200 * 0.75 + 100 * 0.25 = 175, blue 10 stays 10,
		// and the first colour's alpha byte is not in the result. A factor of 0 returns the first
		// colour.
		assertEquals(175 << 16 | 10, Colorizer.blendColor(0xFFC8000A, 0x64000A, 0.25F));
		assertEquals(0x010203, Colorizer.blendColor(0x010203, 0xFFFFFF, 0F));
	}
}
