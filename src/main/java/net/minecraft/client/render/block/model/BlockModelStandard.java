/*
 * Base box model: textures are set per side through the with... builders, and render fits the
 * block's bounds to its state before renderStandardBlock walks the six sides in SIDES order. For
 * each side, shouldSideBeRendered decides visibility; the face is then lit, tinted and shaded and
 * handed to the matching render...Face method, which places vertices and UVs from the block's
 * current min and max bounds. The world, renderBitMask and overrideBlockTexture all live on the
 * shared renderBlocks, so a mask or override set through one model affects every later draw until
 * it is cleared. The inventory path draws the same faces around the origin with metadata textures.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.block.color.BlockColorDispatcher;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;

import org.lwjgl.opengl.GL11;

/**
 * Draws the block's current bounds as a box: each face whose neighbour does not hide it gets its
 * side's texture, the side shade, the light at the neighbour and the block colour.
 */
public class BlockModelStandard<T extends Block> extends BlockModel<T> {
	/**
	 * Sides in id order; the index of a side here is its bit in renderBitMask and its slot in
	 * atlasIndices.
	 */
	protected static final Side[] SIDES = {Side.BOTTOM, Side.TOP, Side.NORTH, Side.SOUTH, Side.WEST, Side.EAST};
	/**
	 * Indexed like SIDES: the bottom is drawn at half strength, the top at full, north and south
	 * at 0.8, and west and east at 0.6.
	 */
	private static final float[] SIDE_SHADE = {0.5F, 1.0F, 0.8F, 0.8F, 0.6F, 0.6F};

	/**
	 * Starts as six nulls; a null slot makes that side skip in both world and inventory drawing
	 * until withTextures fills it. The field is public, so callers may also write slots directly.
	 */
	public IconCoordinate[] atlasIndices = new IconCoordinate[6];
	/**
	 * Null means no second pass is drawn.
	 */
	protected IconCoordinate overbrightTexture;
	/**
	 * Null keeps whatever bounds the block already has when it is drawn as an item.
	 */
	protected double[] customItemBounds;

	public BlockModelStandard(Block block) {
		super(block);
	}

	/**
	 * One name covers every side; two are top-and-bottom then sides; three are top, bottom, sides;
	 * six are top, bottom, north, east, south, west.
	 */
	public BlockModelStandard<T> withTextures(String... names) {
		// Every name is looked up before the count is checked, so a wrong count throws only after
		// all lookups have run.
		IconCoordinate[] t = new IconCoordinate[names.length];
		for (int i = 0; i < names.length; i++) {
			t[i] = TextureRegistry.getTexture(names[i]);
		}
		switch (t.length) {
			case 1: atlasIndices = new IconCoordinate[] {t[0], t[0], t[0], t[0], t[0], t[0]}; break;
			case 2: atlasIndices = new IconCoordinate[] {t[0], t[0], t[1], t[1], t[1], t[1]}; break;
			// With three names, the first goes on the top slot and the second on the bottom, the
			// reverse of SIDES order.
			case 3: atlasIndices = new IconCoordinate[] {t[1], t[0], t[2], t[2], t[2], t[2]}; break;
			// With six names, read as top, bottom, north, east, south, west, each is moved into
			// SIDES order: bottom takes t[1], top t[0], north t[2], south t[4], west t[5] and east
			// t[3].
			case 6: atlasIndices = new IconCoordinate[] {t[1], t[0], t[2], t[4], t[5], t[3]}; break;
			default: throw new IllegalArgumentException("Expected 1, 2, 3 or 6 textures, got " + t.length);
		}
		return this;
	}

	/**
	 * A second texture drawn over every face at full brightness.
	 */
	public BlockModelStandard<T> withOverbrightTexture(String name) {
		overbrightTexture = TextureRegistry.getTexture(name);
		return this;
	}

	/**
	 * The box drawn in the inventory: lower corner, then upper corner.
	 */
	public BlockModelStandard<T> withCustomItemBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		customItemBounds = new double[] {minX, minY, minZ, maxX, maxY, maxZ};
		return this;
	}

	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z) {
		// Bounds must be set first, because the face test and the vertex methods read minX through
		// maxZ from the block itself.
		block.setBlockBoundsBasedOnState(renderBlocks.blockAccess, x, y, z);
		return renderStandardBlock(tessellator, block, x, y, z);
	}

	/**
	 * The block argument supplies bounds and the lightmap, while tint and textures come from this
	 * model's own block; this lets a caller such as the piston head draw another block's shape.
	 */
	public boolean renderStandardBlock(Tessellator tessellator, Block block, int x, int y, int z) {
		WorldSource world = renderBlocks.blockAccess;
		int color = BlockColorDispatcher.getInstance().getDispatch(this.block).getWorldColor(world, x, y, z);
		// The 0xRRGGBB value is unpacked to 0..1 per channel, e.g. 0x7FCC19 gives about 0.50, 0.80
		// and 0.10.
		float r = (color >> 16 & 255) / 255.0F;
		float g = (color >> 8 & 255) / 255.0F;
		float b = (color & 255) / 255.0F;
		boolean drawn = false;
		for (int i = 0; i < 6; i++) {
			Side side = SIDES[i];
			int nx = x + side.getOffsetX();
			int ny = y + side.getOffsetY();
			// This is the neighbour cell the face looks into; both visibility and light are taken
			// there, not at x, y, z.
			int nz = z + side.getOffsetZ();
			IconCoordinate texture = getBlockTexture(world, x, y, z, side);
			// The texture is checked before visibility, so a null texture skips the side even when
			// culling is off.
			if (texture == null || !shouldSideBeRendered(world, nx, ny, nz, i)) continue;

			float brightness = 1.0F;
			if (LightmapHelper.isLightmapEnabled()) {
				// The lightmap coordinate is set per face, before any of that face's vertices are
				// added.
				tessellator.setLightmapCoord(block.getLightmapCoord(world, nx, ny, nz));
			} else {
				brightness = getBlockBrightness(world, nx, ny, nz);
			}
			// For example, a west face at brightness 0.5 gets 0.6 × 0.5 = 0.3, which multiplies
			// each tint channel.
			float shade = SIDE_SHADE[i] * brightness;
			tessellator.setColorOpaque_F(r * shade, g * shade, b * shade);
			renderFace(tessellator, block, i, x, y, z, texture);

			if (overbrightTexture != null) {
				if (LightmapHelper.isLightmapEnabled()) {
					// The overbright pass uses the same geometry but ignores tint and world
					// brightness: only the side shade applies, plus the
					// getOverbrightLightmapCoord(0) coordinate when the lightmap is on.
					tessellator.setLightmapCoord(LightmapHelper.getOverbrightLightmapCoord(0));
				}
				tessellator.setColorOpaque_F(SIDE_SHADE[i], SIDE_SHADE[i], SIDE_SHADE[i]);
				renderFace(tessellator, block, i, x, y, z, overbrightTexture);
			}
			// Becomes true once any side is emitted, so a box with every side hidden returns
			// false.
			drawn = true;
		}
		return drawn;
	}

	private void renderFace(Tessellator tessellator, Block block, int side, double x, double y, double z, IconCoordinate texture) {
		// The cases follow SIDES indices, and any index outside 0 to 4 falls through to east.
		switch (side) {
			case 0: renderBottomFace(tessellator, block, x, y, z, texture); break;
			case 1: renderTopFace(tessellator, block, x, y, z, texture); break;
			case 2: renderNorthFace(tessellator, block, x, y, z, texture); break;
			case 3: renderSouthFace(tessellator, block, x, y, z, texture); break;
			case 4: renderWestFace(tessellator, block, x, y, z, texture); break;
			default: renderEastFace(tessellator, block, x, y, z, texture);
		}
	}

	/**
	 * side is the id of the face, and x, y, z the neighbour it faces. A face is hidden by a set
	 * bit in renderBitMask, and otherwise drawn when culling is off, when it lies inside the cell,
	 * or when the neighbour is not an opaque cube.
	 */
	public boolean shouldSideBeRendered(WorldSource blockAccess, int x, int y, int z, int side) {
		// The mask is checked before renderAllSides, so a masked side stays hidden even during
		// renderNoCulling.
		if ((renderBlocks.renderBitMask >> side & 1) != 0) return false;
		if (renderAllSides) return true;
		// A face pulled inside the cell is not covered by its neighbour; for example, a box with
		// maxY 0.5 always draws its top.
		if (side == 0 && block.minY > 0.0D || side == 1 && block.maxY < 1.0D
			|| side == 2 && block.minZ > 0.0D || side == 3 && block.maxZ < 1.0D
			|| side == 4 && block.minX > 0.0D || side == 5 && block.maxX < 1.0D) return true;
		return !blockAccess.isBlockOpaqueCube(x, y, z);
	}

	/**
	 * Hides (false) or shows (true) one side in later renderStandardBlock calls, through
	 * renderBitMask.
	 */
	public void setRenderSide(Side side, boolean render) {
		// The bit position is the side's SIDES index, e.g. WEST is index 4, so its bit is 16. The
		// mask sits on the shared renderBlocks, so it stays in force for every model until the
		// side is shown again.
		int bit = 1 << indexOf(side);
		if (render) {
			renderBlocks.renderBitMask &= ~bit;
		} else {
			renderBlocks.renderBitMask |= bit;
		}
	}

	public float getBlockBrightness(WorldSource blockAccess, int x, int y, int z) {
		return renderBlocks.getBlockBrightness(blockAccess, x, y, z);
	}

	@Override
	public void renderBlockOnInventory(Tessellator tessellator, int metadata, float brightness, float alpha) {
		// Without useInventoryTint the current GL colour is kept, and brightness and alpha go
		// unused.
		if (renderBlocks.useInventoryTint) {
			int color = BlockColorDispatcher.getInstance().getDispatch(block).getFallbackColor(metadata);
			// For example, fallback 0xFF8000 at brightness 0.8 and alpha 1 gives glColor 0.8,
			// about 0.40, 0 and 1.
			GL11.glColor4f((color >> 16 & 255) / 255.0F * brightness, (color >> 8 & 255) / 255.0F * brightness, (color & 255) / 255.0F * brightness, alpha);
		}
		if (customItemBounds != null) {
			double[] c = customItemBounds;
			// Custom bounds replace the block's bounds for this draw; afterwards they are reset to
			// the full unit cube, not to whatever they were before.
			block.setBlockBounds(c[0], c[1], c[2], c[3], c[4], c[5]);
		}
		// Faces are built at origin 0..1, so shifting by -0.5 centres the cube on the current GL
		// origin; the matching +0.5 below restores the matrix.
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		for (int i = 0; i < 6; i++) {
			IconCoordinate texture = getBlockTextureFromSideAndMetadata(SIDES[i], metadata);
			if (texture == null) continue;
			// Each face gets its own tessellator batch so it can carry its own normal, taken from
			// the side's offset.
			tessellator.startDrawingQuads();
			tessellator.setNormal(SIDES[i].getOffsetX(), SIDES[i].getOffsetY(), SIDES[i].getOffsetZ());
			renderFace(tessellator, block, i, 0.0D, 0.0D, 0.0D, texture);
			tessellator.draw();
		}
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		if (customItemBounds != null) {
			block.setBlockBounds(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
		}
	}

	@Override
	public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data) {
		// data is not consulted, so every metadata value gets the same per-side texture unless a
		// subclass overrides this method.
		return atlasIndices[indexOf(side)];
	}

	protected static int indexOf(Side side) {
		// This is a linear search over the six sides, and a side missing from SIDES throws.
		for (int i = 0; i < 6; i++) {
			if (SIDES[i] == side) return i;
		}
		throw new IllegalArgumentException("Unknown side " + side);
	}

	private IconCoordinate face(IconCoordinate texture) {
		// An override replaces every face texture, the overbright one included.
		return renderBlocks.overrideBlockTexture != null ? renderBlocks.overrideBlockTexture : texture;
	}

	public void renderBottomFace(Tessellator tessellator, Block block, double x, double y, double z, IconCoordinate texture) {
		IconCoordinate t = face(texture);
		// UVs are taken at the box's own x and z bounds, matching the vertex positions computed
		// below.
		double u0 = t.getSubIconU(block.minX), u1 = t.getSubIconU(block.maxX);
		double v0 = t.getSubIconV(block.minZ), v1 = t.getSubIconV(block.maxZ);
		double x0 = x + block.minX, x1 = x + block.maxX, yy = y + block.minY, z0 = z + block.minZ, z1 = z + block.maxZ;
		// The vertex order fixes the winding and which corner gets which UV, so positions and UVs
		// must move together if the order changes.
		tessellator.addVertexWithUV(x0, yy, z1, u0, v1);
		tessellator.addVertexWithUV(x0, yy, z0, u0, v0);
		tessellator.addVertexWithUV(x1, yy, z0, u1, v0);
		tessellator.addVertexWithUV(x1, yy, z1, u1, v1);
	}

	public void renderTopFace(Tessellator tessellator, Block block, double x, double y, double z, IconCoordinate texture) {
		IconCoordinate t = face(texture);
		double u0 = t.getSubIconU(block.minX), u1 = t.getSubIconU(block.maxX);
		double v0 = t.getSubIconV(block.minZ), v1 = t.getSubIconV(block.maxZ);
		// The top face sits at maxY, the bottom face at minY.
		double x0 = x + block.minX, x1 = x + block.maxX, yy = y + block.maxY, z0 = z + block.minZ, z1 = z + block.maxZ;
		tessellator.addVertexWithUV(x1, yy, z1, u1, v1);
		tessellator.addVertexWithUV(x1, yy, z0, u1, v0);
		tessellator.addVertexWithUV(x0, yy, z0, u0, v0);
		tessellator.addVertexWithUV(x0, yy, z1, u0, v1);
	}

	public void renderNorthFace(Tessellator tessellator, Block block, double x, double y, double z, IconCoordinate texture) {
		IconCoordinate t = face(texture);
		// On this face u is mirrored through 1 - x, so x0 receives u1, the reverse of the south
		// face's mapping.
		double u0 = t.getSubIconU(1.0D - block.maxX), u1 = t.getSubIconU(1.0D - block.minX);
		// v runs from 1 - maxY to 1 - minY, so the icon's top row meets the box top; with minY 0
		// and maxY 0.5 the range is 0.5 to 1.0.
		double v0 = t.getSubIconV(1.0D - block.maxY), v1 = t.getSubIconV(1.0D - block.minY);
		double x0 = x + block.minX, x1 = x + block.maxX, y0 = y + block.minY, y1 = y + block.maxY, zz = z + block.minZ;
		tessellator.addVertexWithUV(x0, y1, zz, u1, v0);
		tessellator.addVertexWithUV(x1, y1, zz, u0, v0);
		tessellator.addVertexWithUV(x1, y0, zz, u0, v1);
		tessellator.addVertexWithUV(x0, y0, zz, u1, v1);
	}

	public void renderSouthFace(Tessellator tessellator, Block block, double x, double y, double z, IconCoordinate texture) {
		IconCoordinate t = face(texture);
		double u0 = t.getSubIconU(block.minX), u1 = t.getSubIconU(block.maxX);
		double v0 = t.getSubIconV(1.0D - block.maxY), v1 = t.getSubIconV(1.0D - block.minY);
		// The south face sits at maxZ; the north face sits at minZ.
		double x0 = x + block.minX, x1 = x + block.maxX, y0 = y + block.minY, y1 = y + block.maxY, zz = z + block.maxZ;
		tessellator.addVertexWithUV(x0, y1, zz, u0, v0);
		tessellator.addVertexWithUV(x0, y0, zz, u0, v1);
		tessellator.addVertexWithUV(x1, y0, zz, u1, v1);
		tessellator.addVertexWithUV(x1, y1, zz, u1, v0);
	}

	public void renderWestFace(Tessellator tessellator, Block block, double x, double y, double z, IconCoordinate texture) {
		IconCoordinate t = face(texture);
		double u0 = t.getSubIconU(block.minZ), u1 = t.getSubIconU(block.maxZ);
		double v0 = t.getSubIconV(1.0D - block.maxY), v1 = t.getSubIconV(1.0D - block.minY);
		// The west face sits at minX and maps u straight from z.
		double xx = x + block.minX, y0 = y + block.minY, y1 = y + block.maxY, z0 = z + block.minZ, z1 = z + block.maxZ;
		tessellator.addVertexWithUV(xx, y1, z1, u1, v0);
		tessellator.addVertexWithUV(xx, y1, z0, u0, v0);
		tessellator.addVertexWithUV(xx, y0, z0, u0, v1);
		tessellator.addVertexWithUV(xx, y0, z1, u1, v1);
	}

	public void renderEastFace(Tessellator tessellator, Block block, double x, double y, double z, IconCoordinate texture) {
		IconCoordinate t = face(texture);
		// This face mirrors z the same way the north face mirrors x, so z0 receives u1.
		double u0 = t.getSubIconU(1.0D - block.maxZ), u1 = t.getSubIconU(1.0D - block.minZ);
		double v0 = t.getSubIconV(1.0D - block.maxY), v1 = t.getSubIconV(1.0D - block.minY);
		// The east face sits at maxX, the box's far x side.
		double xx = x + block.maxX, y0 = y + block.minY, y1 = y + block.maxY, z0 = z + block.minZ, z1 = z + block.maxZ;
		tessellator.addVertexWithUV(xx, y0, z1, u0, v1);
		tessellator.addVertexWithUV(xx, y0, z0, u1, v1);
		tessellator.addVertexWithUV(xx, y1, z0, u1, v0);
		tessellator.addVertexWithUV(xx, y1, z1, u0, v0);
	}
}
