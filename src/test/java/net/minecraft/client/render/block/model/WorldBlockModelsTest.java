/*
 * Renders real blocks through their block models and block colours and checks the results. It
 * covers the main menu block logo, blocks at fixed places in the built world, grass and leaf
 * colours from the shipped colour map and from a texture pack, and the vertex layout of wire,
 * torch, ladder and stairs. One client is started for the whole class, and tests fetch it back
 * with Minecraft.getMinecraft. The vertices helper renders a lone block with a tessellator that
 * records each vertex, so tests can compare positions and texture coordinates.
 */
package net.minecraft.client.render.block.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiSelectWorld;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.block.color.BlockColor;
import net.minecraft.client.render.block.color.BlockColorDispatcher;
import net.minecraft.client.render.colorizer.Colorizers;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.tessellator.TessellatorStandard;
import net.minecraft.core.block.Block;
import net.minecraft.core.net.command.commands.TimeCommand;
import net.minecraft.core.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.opengl.GL11;

class WorldBlockModelsTest {
	@TempDir
	static File dir;

	/** The start joins the colorizers and dispatchers that the models colour through. */
	@BeforeAll
	static void start() {
		new Minecraft(dir).startGame(false);
	}

	/** A click on the logo turns the block logo on; its blocks then go through their models to the tessellator. */
	@Test
	void blockLogoRendersItsBlocksThroughTheirModels() {
		Minecraft mc = Minecraft.getMinecraft(this);
		mc.displayGuiScreen(new GuiMainMenu());
		mc.gameSettings.alphaMenu.value = false;
		// A first frame without the logo gives the baseline vertex count.
		long start = GL11.verticesDrawn;
		mc.runFrame();
		long plain = GL11.verticesDrawn - start;
		// After the click, the next frame must draw more than 100 vertices above the baseline. The
		// failure message shows both counts.
		mc.currentScreen.mouseClicked(150, 50, 0);
		start = GL11.verticesDrawn;
		mc.runFrame();
		assertTrue(mc.gameSettings.alphaMenu.value);
		assertTrue(GL11.verticesDrawn - start > plain + 100, plain + " " + (GL11.verticesDrawn - start));
	}

	@Test
	void eachBlockOfTheWorldRendersThroughItsOwnModel() {
		World world = GuiSelectWorld.buildWorld();
		// BlockModel holds one static RenderBlocks, pointed here at this world so the models below
		// render against it.
		BlockModel.setRenderBlocks(new RenderBlocks(world));
		// Each entry is an x, y, z place on layer y 2 of the built world. Only two things are
		// checked: the block there has a model other than modelEmpty, and rendering it adds
		// vertices.
		int[][] places = {{2, 2, 2}, {6, 2, 8}, {4, 2, 9}, {13, 2, 3}, {12, 2, 5}, {13, 2, 5}, {2, 2, 12}, {3, 2, 5}, {13, 2, 12}};
		Tessellator t = Tessellator.instance;
		for (int[] p : places) {
			Block block = world.getBlock(p[0], p[1], p[2]);
			BlockModel<?> model = BlockModelDispatcher.getInstance().getDispatch(block);
			// The block key is passed as the failure message, so a failure names the block.
			assertNotSame(BlockModelDispatcher.modelEmpty, model, block.key);
			long before = GL11.verticesDrawn;
			t.startDrawingQuads();
			// render must return true, and the draw must raise the GL vertex count.
			assertTrue(model.render(t, p[0], p[1], p[2]), block.key);
			t.draw();
			assertTrue(GL11.verticesDrawn > before, block.key);
		}
	}

	/** The grass colour is the colour map's, a pack's own map replaces it, and oak leaves turn in the fall. */
	@Test
	void grassAndLeavesTakeTheirColourFromTheColourMap() throws Exception {
		Minecraft mc = Minecraft.getMinecraft(this);
		World world = GuiSelectWorld.buildWorld();
		mc.changeWorld(world);
		// Textures are refreshed after the world change so the grass colour map is loaded before
		// colours are read.
		mc.renderEngine.refreshTexturesAndDisplayErrors();
		BlockColor grass = BlockColorDispatcher.getInstance().getDispatch(Block.grass);
		int shipped = ImageIO.read(getClass().getResource("/assets/minecraft/textures/colormap/grass/default.png")).getRGB(0, 0);
		// The alpha byte is masked off on both sides, so only RGB is compared against the shipped
		// map's top left pixel.
		assertEquals(shipped & 0xFFFFFF, grass.getWorldColor(world, 3, 1, 3) & 0xFFFFFF);

		// Builds a pack folder with a pack.txt and a one pixel red grass map under the client's
		// texturepacks folder. The pack is picked by its folder name and made active, and after a
		// refresh grass reads pure red.
		File pack = new File(dir, "texturepacks/red");
		new File(pack, "assets/minecraft/textures/colormap/grass").mkdirs();
		Files.writeString(new File(pack, "pack.txt").toPath(), "red\n");
		BufferedImage red = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
		red.setRGB(0, 0, 0xFF0000);
		ImageIO.write(red, "png", new File(pack, "assets/minecraft/textures/colormap/grass/default.png"));
		mc.texturePackList.updateAvailableTexturePacks();
		mc.texturePackList.setTexturePack(mc.texturePackList.availableTexturePacks().stream().filter(p -> p.fileName.equals("red")).findFirst().get());
		mc.renderEngine.refreshTexturesAndDisplayErrors();
		assertEquals(0xFF0000, grass.getWorldColor(world, 3, 1, 3) & 0xFFFFFF);

		// With a map that varies, neighbouring tall grass blades differ while plain grass stays one colour.
		BufferedImage gradient = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
		for (int i = 0; i < 256 * 256; ++i) {
			// Pixel i goes to x = i mod 256 and y = i / 256 with colour value i, so no two pixels
			// share a colour. For example, i = 257 lands at 1, 1 with colour 0x000101.
			gradient.setRGB(i & 255, i >> 8, i);
		}
		ImageIO.write(gradient, "png", new File(pack, "assets/minecraft/textures/colormap/grass/default.png"));
		mc.renderEngine.refreshTexturesAndDisplayErrors();
		BlockColor tallGrass = BlockColorDispatcher.getInstance().getDispatch(Block.tallgrass);
		Set<Integer> blades = new HashSet<>(), plain = new HashSet<>();
		// Eight blocks in a row at y 1, z 3 are sampled. Tall grass must give at least two colours
		// there, and grass exactly one.
		for (int x = 0; x < 8; ++x) {
			blades.add(tallGrass.getWorldColor(world, x, 1, 3));
			plain.add(grass.getWorldColor(world, x, 1, 3));
		}
		assertTrue(blades.size() > 1);
		assertEquals(1, plain.size());

		BlockColor leaves = BlockColorDispatcher.getInstance().getDispatch(Block.leavesOak);
		// In spring the oak leaves' colour must equal Colorizers.oak's colour at the same spot.
		world.setWorldTime(TimeCommand.parseTime("spring3", world));
		assertEquals(Colorizers.oak.getColor(world, 4, 6, 10), leaves.getWorldColor(world, 4, 6, 10));
		world.setWorldTime(TimeCommand.parseTime("fall3", world));
		boolean turned = false;
		// In fall, at least one of 16 leaves along x must differ from the plain oak colour.
		for (int x = 0; x < 16; ++x) {
			turned |= leaves.getWorldColor(world, x, 6, 10) != Colorizers.oak.getColor(world, x, 6, 10);
		}
		assertTrue(turned);
	}

	/** Renders one block alone at 5, 5, 5, with an override texture if one is given, and returns its vertices as x, y, z, u, v. */
	private static List<double[]> vertices(Block block, int meta, IconCoordinate... override) {
		World world = new World();
		world.setBlockAndMetadata(5, 5, 5, block.id, meta);
		RenderBlocks renderBlocks = new RenderBlocks(world);
		// With no override given, the texture override stays null.
		renderBlocks.overrideBlockTexture = override.length > 0 ? override[0] : null;
		BlockModel.setRenderBlocks(renderBlocks);
		List<double[]> out = new ArrayList<>();
		// The subclass copies each vertex into out and then passes it on, so the normal drawing
		// still runs.
		Tessellator t = new TessellatorStandard(4096) {
			@Override
			public void addVertexWithUV(double x, double y, double z, double u, double v) {
				out.add(new double[]{x, y, z, u, v});
				super.addVertexWithUV(x, y, z, u, v);
			}
		};
		t.startDrawingQuads();
		// The block is rendered where it was placed, so vertex coordinates fall near 5 to 6, the
		// range the tests compare against.
		BlockModelDispatcher.getInstance().getDispatch(block).render(t, 5, 5, 5);
		t.draw();
		return out;
	}

	@Test
	void anOverrideTextureLastsOneDrawOfTheWire() {
		List<double[]> own = vertices(Block.wireRedstone, 0);
		IconCoordinate stone = TextureRegistry.getTexture("minecraft:block/stone");
		// With stone as the override, every u coordinate falls inside stone's icon bounds.
		assertTrue(vertices(Block.wireRedstone, 0, stone).stream().allMatch(v -> v[3] >= stone.getIconUMin() && v[3] <= stone.getIconUMax()));
		// Rendering the wire again without an override must give the same vertices, in the same
		// order, as the first render.
		List<double[]> after = vertices(Block.wireRedstone, 0);
		for (int i = 0; i < own.size(); ++i) {
			assertArrayEquals(own.get(i), after.get(i));
		}
	}

	@Test
	void torchLeansAwayFromItsWall() {
		// Metadata 5 gives the reference x. A torch with metadata 1 has 24 vertices, six quads,
		// and leans toward smaller x; metadata 2 leans toward larger x. Metadata 3 and 4 differ
		// along z.
		double upright = vertices(Block.torchCoal, 5).get(0)[0];
		assertEquals(24, vertices(Block.torchCoal, 1).size());
		assertTrue(vertices(Block.torchCoal, 1).get(0)[0] < upright);
		assertTrue(vertices(Block.torchCoal, 2).get(0)[0] > upright);
		assertTrue(vertices(Block.torchCoal, 3).get(0)[2] < vertices(Block.torchCoal, 4).get(0)[2]);
	}

	@Test
	void ladderFacesTheWallItsMetadataNames() {
		// Metadata 3 puts every vertex at z 5.05 and metadata 5 puts every vertex at x 5.05, 0.05
		// inside the block. Metadata 0 draws nothing.
		for (double[] v : vertices(Block.ladderOak, 3)) {
			assertEquals(5.05, v[2], 1e-6);
		}
		for (double[] v : vertices(Block.ladderOak, 5)) {
			assertEquals(5.05, v[0], 1e-6);
		}
		assertEquals(0, vertices(Block.ladderOak, 0).size());
	}

	@Test
	void stairsStepSitsLowOrHighByTheFlipBit() {
		List<double[]> low = vertices(Block.stairsCobbleStone, 0), high = vertices(Block.stairsCobbleStone, 8);
		// Stairs draw 48 vertices, 12 quads. With metadata 0 the first 24 lie in the lower x and
		// lower y half. With flip bit 8 they move to the upper y half, and metadata 2 keeps them
		// in the lower z half.
		assertEquals(48, low.size());
		assertTrue(low.subList(0, 24).stream().allMatch(v -> v[0] <= 5.5 && v[1] <= 5.5));
		assertTrue(high.subList(0, 24).stream().allMatch(v -> v[0] <= 5.5 && v[1] >= 5.5));
		assertTrue(vertices(Block.stairsCobbleStone, 2).subList(0, 24).stream().allMatch(v -> v[2] <= 5.5));
	}
}
