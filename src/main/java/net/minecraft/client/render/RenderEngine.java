package net.minecraft.client.render;

import com.b100.json.element.JsonArray;
import com.b100.json.element.JsonElement;
import com.b100.json.element.JsonObject;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.GLAllocation;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.popup.GuiPopup;
import net.minecraft.client.gui.popup.PopupBuilder;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.enums.MipmapType;
import net.minecraft.client.render.colorizer.Colorizers;
import net.minecraft.client.render.dynamictexture.DynamicTexture;
import net.minecraft.client.render.dynamictexture.DynamicTextureCalendar;
import net.minecraft.client.render.dynamictexture.DynamicTextureClock;
import net.minecraft.client.render.dynamictexture.DynamicTextureCompass;
import net.minecraft.client.render.dynamictexture.DynamicTextureCustom;
import net.minecraft.client.render.dynamictexture.DynamicTextureFire;
import net.minecraft.client.render.dynamictexture.DynamicTextureFireflyJar;
import net.minecraft.client.render.dynamictexture.DynamicTextureLavaFlowing;
import net.minecraft.client.render.dynamictexture.DynamicTextureLavaStill;
import net.minecraft.client.render.dynamictexture.DynamicTexturePortal;
import net.minecraft.client.render.dynamictexture.DynamicTextureTrommel;
import net.minecraft.client.render.dynamictexture.DynamicTextureWaterFlow;
import net.minecraft.client.render.dynamictexture.DynamicTextureWaterStill;
import net.minecraft.client.render.stitcher.AtlasStitcher;
import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.texturepack.TexturePack;
import net.minecraft.client.render.texturepack.TexturePackException;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.client.util.helper.TexturePackJsonHelper;
import net.minecraft.client.util.helper.Textures;
import net.minecraft.core.util.helper.Buffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class RenderEngine {
	public static boolean debugMipmap = false;
	private static boolean fixArtifacts = true;
	
	public final Minecraft mc;
	private Map<String, Integer> textureMap = new HashMap<String, Integer>();
	private Map<String, int[]> intArrayTextureData = new HashMap<String, int[]>();
	/**
	 * Keyed by GL id; it holds images created through allocateAndSetupTexture, so they can be
	 * re-uploaded on refresh.
	 */
	private Map<Integer, BufferedImage> textureIdToImageMap = new HashMap<Integer, BufferedImage>();

	private Map<String, DownloadedTexture> downloadedTextures = new HashMap<String, DownloadedTexture>();
	// A list of the Dynamic Textures.
	private List<DynamicTexture> dynamicTextures = new ArrayList<DynamicTexture>();
	private GameSettings gameSettings;
	public TexturePackList texturePacks;
	// A flag indicating if textures should be clamped or not. Set for texture
	// names starting with "%clamp%".
	private boolean clampTexture;
	// A flag indicating if textures should be blurred or not. Set for texture
	// names starting with "%blur%".
	private boolean blurTexture;

	public RenderEngine(Minecraft minecraft, TexturePackList texturePackList,
			GameSettings gameSettings) {
		this.mc = minecraft;
		this.clampTexture = false;
		this.blurTexture = false;
		this.texturePacks = texturePackList;
		this.gameSettings = gameSettings;
		
	}

	public void initDynamicTextures(List<Throwable> errors) {
		System.out.println("Initializing Dynamic Textures...");
		this.dynamicTextures.clear();
		TexturePack tp = this.texturePacks.getHighestPriorityPack();
		if (this.mc.gameSettings.animations.value != 0) {
			boolean useCustomAnimations = mc.gameSettings.animations.value == 2;
			
			try {
				if (useCustomAnimations && tp.hasFile("/anim/custom_water_still.png")) {
					this.dynamicTextures.add(new DynamicTextureCustom(this.mc, "/anim/custom_water_still.png", TextureRegistry.getTexture("minecraft:block/water_still")));
				} else this.dynamicTextures.add(new DynamicTextureWaterStill());
				
				if (useCustomAnimations && tp.hasFile("/anim/custom_water_flowing.png")) {
					this.dynamicTextures.add(new DynamicTextureCustom(this.mc, "/anim/custom_water_flowing.png", TextureRegistry.getTexture("minecraft:block/water_flowing")));
				} else this.dynamicTextures.add(new DynamicTextureWaterFlow());
				
				if (useCustomAnimations && tp.hasFile("/anim/custom_lava_still.png")) {
					this.dynamicTextures.add(new DynamicTextureCustom(this.mc, "/anim/custom_lava_still.png", TextureRegistry.getTexture("minecraft:block/lava_still")));
				} else this.dynamicTextures.add(new DynamicTextureLavaStill());
				
				if (useCustomAnimations && tp.hasFile("/anim/custom_lava_flowing.png")) {
					this.dynamicTextures.add(new DynamicTextureCustom(this.mc, "/anim/custom_lava_flowing.png", TextureRegistry.getTexture("minecraft:block/lava_flowing")));
				} else this.dynamicTextures.add(new DynamicTextureLavaFlowing());
				
				if (useCustomAnimations && tp.hasFile("/anim/custom_portal.png")) {
					this.dynamicTextures.add(new DynamicTextureCustom(this.mc, "/anim/custom_portal.png", TextureRegistry.getTexture("minecraft:block/portal_nether")));
				} else this.dynamicTextures.add(new DynamicTexturePortal(false));
				
				if (useCustomAnimations && tp.hasFile("/anim/custom_fire.png")) {
					this.dynamicTextures.add(new DynamicTextureCustom(this.mc, "/anim/custom_fire.png", TextureRegistry.getTexture("minecraft:block/fire")));
				} else this.dynamicTextures.add(new DynamicTextureFire());
				
				String[] fireflycolors = { "blue", "orange", "green", "red" };
				IconCoordinate[] fireflytiles = {
					TextureRegistry.getTexture("minecraft:block/lantern_firefly_blue"),
					TextureRegistry.getTexture("minecraft:block/lantern_firefly_orange"),
					TextureRegistry.getTexture("minecraft:block/lantern_firefly_green"),
					TextureRegistry.getTexture("minecraft:block/lantern_firefly_red")
				};
				
				for(int fireflyIndex = 0; fireflyIndex < 4; fireflyIndex++) {
					String color = fireflycolors[fireflyIndex];
					IconCoordinate icon = fireflytiles[fireflyIndex];
					if(useCustomAnimations &&  tp.hasFile("/anim/custom_firefly_jar_" + color + ".png")) {
						this.dynamicTextures.add(new DynamicTextureCustom(this.mc, "/anim/custom_firefly_jar_" + color + ".png", icon));
					}else {
						this.dynamicTextures.add(new DynamicTextureFireflyJar(this.mc, icon));
					}
					
				}
			}catch(TexturePackException e) {
				errors.add(e);
			}
			
			
			// Entries from animations.json are added after the built-in ones, and
			// updateDynamicTextures runs them in list order, so a later entry for the same icon
			// overwrites the earlier one each frame.
			if(useCustomAnimations && tp.hasFile("/anim/animations.json")) {
				this.loadCustomAnimations(tp, errors);
			}
			this.dynamicTextures.add(new DynamicTextureTrommel(this.mc, TextureRegistry.getTexture("minecraft:block/trommel_active_front"), true));
			this.dynamicTextures.add(new DynamicTextureTrommel(this.mc, TextureRegistry.getTexture("minecraft:block/trommel_active_back"), false));
			
		} else {
			this.updateDynamicTexture(new DynamicTextureTrommel(this.mc, TextureRegistry.getTexture("minecraft:block/trommel_active_front"), true));
			this.updateDynamicTexture(new DynamicTextureTrommel(this.mc, TextureRegistry.getTexture("minecraft:block/trommel_active_back"), false));
		}
		this.dynamicTextures.add(new DynamicTextureClock(this.mc));
		this.dynamicTextures.add(new DynamicTextureCalendar(this.mc));
		this.dynamicTextures.add(new DynamicTextureCompass(this.mc));
		
	}

	/**
	 * The file is all-or-nothing: entries are collected locally and added only if every index
	 * parses. Each entry needs an "id" known to TextureRegistry and a "name" for which
	 * /anim/<name>.png exists, such as "sand" giving "/anim/sand.png". Errors nest as file, then
	 * index, then cause, and addErrorText indents them in that order.
	 */
	private void loadCustomAnimations(TexturePack selectedTexturePack, List<Throwable> errors) {
		// This setting is a second gate on top of the animations value of 2 checked by the caller.
		if(!mc.gameSettings.customAnimations.value){
			return;
		}
		try {

			List<DynamicTexture> customAnimations = new ArrayList<DynamicTexture>();
			JsonObject rootObject = TexturePackJsonHelper.readJsonObject(selectedTexturePack, "/anim/animations.json");
			JsonArray animations = TexturePackJsonHelper.getArray(rootObject, "animations");
			try {
				for(int index = 0; index < animations.length(); index++) {
					JsonElement element = animations.get(index);
					if(!element.isObject()) {
						throw new TexturePackException("Index " + index + " is not an object!");
					}
					try {
						JsonObject animationObject = element.getAsObject();
						String id = TexturePackJsonHelper.getString(animationObject, "id");
						String name = TexturePackJsonHelper.getString(animationObject, "name");
						
						if(!TextureRegistry.hasTexture(id)) {
							throw new TexturePackException("Texture id '" + id + "' appears to be invalid!");
						}
						IconCoordinate texture = TextureRegistry.getTexture(id);
						String texturePath = "/anim/" + name + ".png";
						if(!selectedTexturePack.hasFile(texturePath)) {
							throw new TexturePackException("File '" + texturePath + "' does not exist!");
						}
						customAnimations.add(new DynamicTextureCustom(this.mc, texturePath, texture));
					}catch(TexturePackException e) {
						throw new TexturePackException("Error at index " + index, e);
					}
				}
			}catch(Exception e) {
				throw new TexturePackException("Error in animations.json", e);
			}
			this.dynamicTextures.addAll(customAnimations);
		}catch(Exception e) {
			errors.add(e);
		}
	}

	/**
	 * Returns an array containing the RGB int data of the requested image.
	 */
	public int[] getTextureImageData(String textureName) {
		// Check the internal map for the image's data.
		int[] imageData = this.intArrayTextureData.get(textureName);
		// If the image data has been cached already, then return the cached
		// data.
		if (imageData != null) {
			return imageData;
		}
		// If it hasn't been cached, then read the image from the texture pack,
		// parse it, cache it.
		imageData = Textures.getImageData(Textures.readImage(this.texturePacks
				.getResourceAsStream(textureName)));
		// If none was found, return a missingTextureImage instead
		if (imageData == null) {
			imageData = Textures.getImageData(Textures.missingTexture);
		}
		this.intArrayTextureData.put(textureName, imageData);
		return imageData;
	}

	/**
	 * Returns the GL id for the texture specified at the path.
	 */
	public int getTexture(String textureName) {
		// HashMap accepts null keys, so without this check a null name would be cached as a
		// missing texture.
		if (textureName == null) {
			throw new NullPointerException();
		}
		// If this image has already been cached, return it.
		Integer id = this.textureMap.get(textureName);
		if (id != null) {
			return id.intValue();
		}
		// Otherwise, allocate and setup a new texture to store this.
		try {
			// Generate the id.
			id = Integer.valueOf(GLAllocation.generateTexture());
			// Special case, names starting with ## are unwrapped by columns.
			if (textureName.startsWith("##")) {
				this.setupTexture(Textures
						.unwrapImageByColumns(Textures
								.readImage(this.texturePacks
										.getResourceAsStream(textureName
												.substring(2)))), id.intValue());
			} // If the texture name starts with %clamp%, then also set the
				// 'clampTexture' flag.
			else if (textureName.startsWith("%clamp%")) {
				// setupTexture reads these fields, so the flag must be set before the upload and
				// reset after it, or later uploads would inherit it.
				this.clampTexture = true;
				this.setupTexture(Textures.readImage(this.texturePacks
						.getResourceAsStream(textureName.substring(7))), id
						.intValue());
				this.clampTexture = false;
			} // %blur%. Set the 'blurTexture' flag.
			else if (textureName.startsWith("%blur%")) {
				this.blurTexture = true;
				this.setupTexture(Textures.readImage(this.texturePacks
						.getResourceAsStream(textureName.substring(6))), id
						.intValue());
				this.blurTexture = false;
			} else {
				// Non-special case. Just generate the image.
				InputStream inputStream = this.texturePacks
						.getResourceAsStream(textureName);
				// If no texture is found with this id, then just setup the
				// missing texture.
				if (inputStream == null) {
					this.setupTexture(Textures.missingTexture, id.intValue());
				} // If it is found, then setup that
				else {
					this.setupTexture(Textures.readImage(inputStream), id
							.intValue());
				}
			}
			// Cache the texture in the texture map.
			this.textureMap.put(textureName, id);
			return id.intValue();
		} // Catch any Exceptions and print.
		catch (Exception e) {
			e.printStackTrace();
			// A failed upload leaves no flag set for the fallback and later uploads.
			this.clampTexture = false;
			this.blurTexture = false;
		}
		// Load the 'missing texture' into the texture map, under the id allocated above if any.
		int missingTextureId = id != null ? id.intValue() : GLAllocation.generateTexture();
		this.setupTexture(Textures.missingTexture, missingTextureId);
		this.textureMap.put(textureName, missingTextureId);
		return missingTextureId;
	}

	public int allocateAndSetupTexture(BufferedImage bufferedimage) {
		int textureId = GLAllocation.generateTexture();
		this.setupTexture(bufferedimage, textureId);
		// Only textures created here are re-uploaded by refreshTextures from the stored image, and
		// deleteTexture drops them from this map.
		this.textureIdToImageMap.put(Integer.valueOf(textureId), bufferedimage);
		return textureId;
	}
	
	public void setupTexture(BufferedImage img, int id) {
		this.setupTexture(img, id, false);
	}

	/**
	 * Updates the texture in the pool with the specified ID. Args BufferedImage,
	 * textureId
	 */
	public void setupTexture(BufferedImage img, int id, boolean mipmap) {
		// Bind the texture_2d instance
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id); 
		
		// If blur, then set MIN_FILTER and MAG_FILTER to LINEAR
		if (blurTexture) {
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, 
					GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D,
					GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
		} else {
			// Otherwise, use nearest
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, 
					GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, 
					GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
		}
		
		// If clamp, clamp both S and T texture coordinates
		if (clampTexture) {
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, 
					GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D,
					GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
		} else {
			// Otherwise, use GL_REPEAT
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, 
					GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, 
					GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
		}

		// Get the image width and height
		int w = img.getWidth();
		int h = img.getHeight();
		
		Buffer.put(img);
		
		// Upload the image data as RGBA to the texture buffer id
		GL11.glTexImage2D(
				GL11.GL_TEXTURE_2D, // target
				0, // level of detail (0 cause not mip-mapped)
				GL11.GL_RGBA, // internal format (GL_RGBA)
				w, // width
				h, // height
				0, // border (borders not allowed in modern OpenGL, must be 0)
				GL11.GL_RGBA, // format (GL_RGBA)
				GL11.GL_UNSIGNED_BYTE, // type
				Buffer.buffer // data
				);
		
		// Level 0 is uploaded above in every case. generateMipmaps uploads it again along with the
		// smaller levels and reuses Buffer.buffer as scratch space. The two-argument overload
		// never mipmaps.
		if(mipmap) this.generateMipmaps(Buffer.buffer, img, mc.gameSettings.mipmapLevels.value, mc.gameSettings.mipmapType.value == MipmapType.SMOOTH);

	}
	
	private void generateMipmaps(ByteBuffer buffer, BufferedImage image, int levels, boolean smooth) {
		System.out.println("Generating Mipmaps...");
		int width = image.getWidth();  
		int height = image.getHeight();  
		int[] data = new int[width * height];
		int[] newData = null;
		
		for(int x = 0; x < width; x++) {
			for(int y = 0; y < height; y++) {
				data[width * y + x] = image.getRGB(x, y);
			}
		}
		
		// Fill fully transparent pixels with the color of the first opaque
		// pixel in their tile, so blending doesn't pull in dark edges
		if(fixArtifacts) {
			for(int level = levels; level > 0; level--) {
				int lod = (int) Math.pow(2, level);
				int tilesX = width / lod;
				int tilesY = height / lod;
				for(int x = 0; x < tilesX; x++) {
					for(int y = 0; y < tilesY; y++) {
						Integer nonTransparentColor = null;
						
						for(int dx = 0; dx < lod; dx++) {
							for(int dy = 0; dy < lod; dy++) {
								int x0 = x * lod + dx;
								int y0 = y * lod + dy;
								
								int color = data[width * y0 + x0];
								if(((color >> 24) & 0xFF) > 0) {
									nonTransparentColor = color;
									break;
								}
							}
							if(nonTransparentColor != null) {
								break;
							}
						}
						if(nonTransparentColor != null) {
							nonTransparentColor = nonTransparentColor & 0x00FFFFFF;
							for(int dx = 0; dx < lod; dx++) {
								for(int dy = 0; dy < lod; dy++) {
									int x0 = x * lod + dx;
									int y0 = y * lod + dy;
									int color = data[width * y0 + x0];
									if(((color >> 24) & 0xFF) == 0) {
										data[width * y0 + x0] = nonTransparentColor;
									}
								}
							}
						}
						
					}
				}
			}
		}
		
		int previousWidth = width;
		int newWidth = width;
		int newHeight = height;
		
		// Level 0 copies the prepared pixels unchanged; each later level halves both sizes with
		// integer division and reads 2x2 blocks of the previous level. previousWidth is the row
		// stride for those reads.
		for(int level = 0; level <= levels; level++) {
			newData = new int[newWidth * newHeight];
			int x, y, x1, y1, color;
			
			for(y = 0; y < newHeight; y++) {
				for(x = 0; x < newWidth; x++) {
					if(level == 0) {
						color = data[width * y + x];
					}else {
						x1 = x << 1;
						y1 = y << 1;
						
						if(smooth) {
							int color0 = data[previousWidth * (y1 + 0) + (x1 + 0)];
							int color1 = data[previousWidth * (y1 + 0) + (x1 + 1)];
							int color2 = data[previousWidth * (y1 + 1) + (x1 + 0)];
							int color3 = data[previousWidth * (y1 + 1) + (x1 + 1)];
							
							// Pairs are blended first and then the two results, so this is not an
							// exact four-way average when the alphas differ.
							color = blendColor(blendColor(color0, color1), blendColor(color2, color3));
						}else {
							color = data[previousWidth * (y1) + (x1)];
						}
					}
					
					
					
					newData[y * newWidth + x] = color;
				}
			}
			
			// The previous pass left the limit at its own byte count, so position and limit are
			// reset before refilling the shared buffer. Each level needs a quarter of the bytes of
			// the one before.
			buffer.position(0).limit(buffer.capacity());
			for(int index = 0; index < newData.length; index++) {
				color = newData[index];
				// ARGB ints are written as R, G, B, A bytes to match GL_RGBA with
				// GL_UNSIGNED_BYTE.
				buffer.put((byte) ((color >> 16) & 0xFF));
				buffer.put((byte) ((color >> 8) & 0xFF));
				buffer.put((byte) ((color >> 0) & 0xFF));
				buffer.put((byte) ((color >> 24) & 0xFF));
				
			}
			
			buffer.limit(buffer.position()).flip();
			
			// With debugMipmap on, each level overwrites level 0, so the texture ends up as the
			// smallest generated image, which makes the mip chain visible on screen.
			GL11.glTexImage2D(GL11.GL_TEXTURE_2D, debugMipmap ? 0 : level, GL11.GL_RGBA, newWidth, newHeight, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
			if(!debugMipmap) {
				// MAX_LEVEL is raised on every pass, so after the loop it equals the deepest level
				// uploaded; updateDynamicTexture reads this value back to know how many levels of
				// an animated icon to refresh.
				GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL12.GL_TEXTURE_MAX_LEVEL, level);
				// This overrides the NEAREST or LINEAR minification filter chosen in setupTexture,
				// including for %blur% textures.
				GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST_MIPMAP_LINEAR);
			}
			
			data = newData;
			previousWidth = newWidth;
			
			newWidth /= 2;
			newHeight /= 2;
		}
	}
	
	/**
	 * Averages two ARGB colors with RGB weighted by alpha. A fully transparent side gives no
	 * color: with alpha 200 and 0 the RGB is the opaque pixel's, and the alpha is (200 + 0) / 2 =
	 * 100, halved again to 50. When both alphas are 0 they count as 1 to avoid division by zero,
	 * so the RGB is a plain average with alpha 0.
	 */
	private int blendColor(int color0, int color1) {
		int alpha0 = ((color0 >> 24) & 0xFF);
		int alpha1 = ((color1 >> 24) & 0xFF);
		
		int alphaAvg = (alpha0 + alpha1) / 2;
		
		if(alpha0 == 0 && alpha1 == 0) {
			alpha0 = 1;
			alpha1 = 1;
		}else {
			if(alpha0 == 0) {
				color0 = color1;
				alphaAvg /= 2;
			}
			if(alpha1 == 0) {
				color1 = color0;
				alphaAvg /= 2;
			}
		}
		
		int r0 = ((color0 >> 16) & 0xFF) * alpha0;
		int g0 = ((color0 >> 8) & 0xFF) * alpha0;
		int b0 = ((color0 >> 0) & 0xFF) * alpha0;
		
		int r1 = ((color1 >> 16) & 0xFF) * alpha1;
		int g1 = ((color1 >> 8) & 0xFF) * alpha1;
		int b1 = ((color1 >> 0) & 0xFF) * alpha1;
		
		int rAvg = (r0 + r1) / (alpha0 + alpha1);
		int gAvg = (g0 + g1) / (alpha0 + alpha1);
		int bAvg = (b0 + b1) / (alpha0 + alpha1);
		
		return alphaAvg << 24 | rAvg << 16 | gAvg << 8 | bAvg;
		
	}

	public int createTexture(int width, int height) {
		int texture = GLAllocation.generateTexture();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
		// A new direct buffer is zero-filled, so the texture starts as transparent black.
		ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
		return texture;
	}

	public void updateDynamicTexture(DynamicTexture texture) {
		texture.update();
		Buffer.checkBufferSize(texture.imageData.length);
		Buffer.reset();
		Buffer.buffer.put(texture.imageData);
		Buffer.buffer.position(0).limit(texture.imageData.length);
		// The frame is uploaded into the icon's rectangle inside its atlas, not into a texture of
		// its own.
		texture.getTexture().bindTexture();
		
		IconCoordinate icon = texture.texture;
		int x1 = texture.texture.iconX;
		int y1 = texture.texture.iconY;
		
		GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 
				x1, y1, icon.width, icon.height,
				GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, Buffer.buffer);
		
		
		if(mc.gameSettings.mipmapLevels.value > 0) {
			// This reads the texture bound just above and depends on the MAX_LEVEL that
			// generateMipmaps stored for it.
			int levels = GL11.glGetTexParameteri(GL11.GL_TEXTURE_2D, GL12.GL_TEXTURE_MAX_LEVEL);
			int lod;
			
			// Each level is point-sampled from the top-left pixel of every lod x lod block of the
			// current frame. A 16x16 icon at level 2 uses lod 4 and gives 4x4 pixels taken from
			// (x*4, y*4).
			for(int level = 1; level <= levels; level++) {
			
				lod = (int) Math.pow(2, level);
				Buffer.reset();
				
				int srcIndex, dstIndex;
				for(int x = 0; x < icon.width / lod; x++) {
					for(int y = 0; y < icon.height / lod; y++) {
						srcIndex = y * lod * icon.width + x * lod;
						dstIndex = y * (icon.width / lod) + x;
						
						Buffer.buffer.put(dstIndex * 4 + 0, texture.imageData[srcIndex * 4 + 0]);
						Buffer.buffer.put(dstIndex * 4 + 1, texture.imageData[srcIndex * 4 + 1]);
						Buffer.buffer.put(dstIndex * 4 + 2, texture.imageData[srcIndex * 4 + 2]);
						Buffer.buffer.put(dstIndex * 4 + 3, texture.imageData[srcIndex * 4 + 3]);
					}
				}
				// This evaluates left to right; for a 16x16 icon at lod 2 it is 16/2*16/2*4 = 256
				// bytes.
				Buffer.buffer.position(0).limit(icon.width / lod * icon.height / lod * 4);
				
				int x = texture.texture.iconX;
				int y = texture.texture.iconY;
				
				// The icon's atlas offset shrinks with the level, so an icon at (32, 48) is
				// written at (16, 24) in level 1.
				GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, level, 
						x / lod, y / lod, icon.width / lod, icon.height / lod,
						GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, Buffer.buffer);
			}
		}
		
	}
	
	/**
	 * Uploads ARGB pixel data of size w * h into the texture with the given GL id.
	 */
	public void updateTextureData(int[] imageData, int w, int h, int textureId) {
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, 
				GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, 
				GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
		// NEAREST is set first and then overridden, so blur wins when the flag is set.
		if (blurTexture) {
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, 
					GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, 
					GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
		}
		if (clampTexture) {
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, 
					GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D,
					GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
		} else {
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, 
					GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, 
					GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
		}
		byte[] bytes = new byte[w * h * 4];
		for (int pixel = 0; pixel < imageData.length; ++pixel) {
			int alpha = imageData[pixel] >> 24 & 255;
			int red = imageData[pixel] >> 16 & 255;
			int green = imageData[pixel] >> 8 & 255;
			int blue = imageData[pixel] & 255;
			bytes[pixel * 4] = (byte) red;
			bytes[pixel * 4 + 1] = (byte) green;
			bytes[pixel * 4 + 2] = (byte) blue;
			bytes[pixel * 4 + 3] = (byte) alpha;
		}
		Buffer.buffer.clear();
		Buffer.buffer.put(bytes);
		Buffer.buffer.position(0).limit(bytes.length);
		GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, w, h, 
				GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, Buffer.buffer);
	}

	/**
	 * Deletes the specified texture from OpenGL context.
	 */
	public void deleteTexture(int textureId) {
		textureIdToImageMap.remove(Integer.valueOf(textureId));
		GL11.glDeleteTextures(textureId);
	}

	public void updateDynamicTextures() {
		for (DynamicTexture tex : dynamicTextures) {
			this.updateDynamicTexture(tex);
		}
	}

	/**
	 * The RGB is averaged with alpha weights, but the result alpha is only 0 or 255. 0xFF000000
	 * with 0x00FFFFFF gives opaque black, since the transparent color has no weight.
	 */
	private int weightedAverageColor(int color0, int color1) {
		// Extract alpha values
		int alpha0 = (color0 & 0xFF000000) >> 24 & 0xFF;
		int alpha1 = (color1 & 0xFF000000) >> 24 & 0xFF;

		// Calculate the combined alpha and handle the case of full transparency
		int resultAlpha = alpha0 + alpha1 == 0 ? 0 : 255; 

		// Adjust alphas for fully transparent case to avoid division by zero
		if (alpha0 + alpha1 == 0) {
			alpha0 = 1;
			alpha1 = 1;
		}

		// Extract and weight RGB components of color0
		int r0 = (color0 >> 16 & 0xFF) * alpha0;
		int g0 = (color0 >> 8 & 0xFF) * alpha0;
		int b0 = (color0 & 0xFF) * alpha0;

		// Extract and weight RGB components of color1
		int r1 = (color1 >> 16 & 0xFF) * alpha1;
		int g1 = (color1 >> 8 & 0xFF) * alpha1;
		int b1 = (color1 & 0xFF) * alpha1;

		// Compute the weighted average manually
		int rWeightedAvg = (r0 + r1) / (alpha0 + alpha1);
		int gWeightedAvg = (g0 + g1) / (alpha0 + alpha1);
		int bWeightedAvg = (b0 + b1) / (alpha0 + alpha1);

		// Combine into an ARGB color
		return resultAlpha << 24 | rWeightedAvg << 16 | gWeightedAvg << 8 | bWeightedAvg;
	}
	
	/**
	 * The %clamp% and %blur% flags set here stay set after returning; the caller must upload and
	 * then reset them. Any exception yields the missing texture instead of propagating.
	 */
	public BufferedImage getImage(String textureName) {
		
		// Try to read the image
		try {
			BufferedImage img;
			// Special case, names starting with ## are unwrapped by columns.
			if (textureName.startsWith("##")) {
				img = Textures
						.unwrapImageByColumns(Textures
								.readImage(this.texturePacks
										.getResourceAsStream(textureName
												.substring(2))));
			} // If the texture name starts with %clamp%, then also set the
				// 'clampTexture' flag.
			else if (textureName.startsWith("%clamp%")) {
				this.clampTexture = true;
				img = Textures.readImage(this.texturePacks
						.getResourceAsStream(textureName.substring(7)));
			} // %blur%. Set the 'blurTexture' flag.
			else if (textureName.startsWith("%blur%")) {
				this.blurTexture = true;
				img = Textures.readImage(this.texturePacks
						.getResourceAsStream(textureName.substring(6)));
			} else {
				// Non-special case. Just read the image.
				img = Textures.readImage(this.texturePacks
						.getResourceAsStream(textureName));
			}
			return img;
		} catch (Exception e) {
			return Textures.missingTexture;
		}
	}
	
	// Reloads the image for a cached texture name into its existing GL id
	public void setupTexture(String textureName) {
		try {
			BufferedImage img = this.getImage(textureName);
			int id = textureMap.get(textureName);
			this.setupTexture(img, id);
			// Reset the flags
			this.blurTexture = false;
			this.clampTexture = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void refreshTexturesAndDisplayErrors() {
		List<Throwable> errors = new ArrayList<Throwable>();
		this.refreshTextures(errors);
		
		
		if(errors.size() > 0) {
			String errorString = this.createErrorString(errors);
			// With a screen open the errors appear in a popup over it; otherwise each line becomes
			// a chat message.
			if(this.mc.currentScreen != null) {
				PopupBuilder builder = new PopupBuilder(this.mc.currentScreen, mc.resolution.scaledWidth - 40);
				builder.closeOnClickOut(0);
				builder.closeOnEnter(0);
				builder.closeOnEsc(0);
				builder.withMessageBox("what", mc.resolution.scaledHeight - 120, errorString, Integer.MAX_VALUE);
				builder.withButtonGroup("ok", new String[] {"gui.options.button.done"}, new int[] {0});
				GuiPopup popup = builder.build();
				
				mc.displayGuiScreen(popup);
			}else {
				String[] lines = errorString.split("\n");
				
				for(int i = 0; i < lines.length; i++) {
					this.mc.ingameGUI.addChatMessage(lines[i]);
				}
			}
			
		}
		
	}

	/**
	 * Only TexturePackException messages reach the player; every error is still printed. If none
	 * of them is readable, a generic line is shown instead.
	 */
	private String createErrorString(List<Throwable> errors) {
		if(errors.size() == 0) {
			return "";
		}else {
			StringBuilder message = new StringBuilder();
			Throwable e;
			int readableErrorCount = 0; 
			for(int i = 0; i < errors.size(); i++) {
				e = errors.get(i);
				if(e instanceof TexturePackException) {
					this.addErrorText(message, e, 0);
					readableErrorCount++;
				}
				e.printStackTrace();
			}
			if(readableErrorCount == 0) {
				message.append("An unexpected error has occurred! Check the log for more information!");
			}
			return message.toString();
		}
	}
	
	private void addErrorText(StringBuilder message, Throwable e, int indent) {
		
		for(int i = 0; i < 4 * indent; i++) {
			message.append(' ');
		}
		
		message.append(e.getMessage() + '\n');
		Throwable cause = e.getCause();
		if(cause instanceof TexturePackException) {
			this.addErrorText(message, cause, indent + 1);
		}
		
	}
	
	// A method to reload all textures
	public void refreshTextures(List<Throwable> errors) {

		for(AtlasStitcher stitcher : TextureRegistry.stitcherMap.values()) {
			stitcher.generateAtlas();
		}
		
		// The stored images are uploaded without the clamp or blur flags and without mipmaps.
		textureIdToImageMap.forEach((id, img) -> setupTexture(img, id));

		textureMap.forEach((name, id) -> setupTexture(name));
		
		for (String name : intArrayTextureData.keySet()) {

			try {
				BufferedImage img;
				// Special case, names starting with ## are unwrapped by columns.
				if (name.startsWith("##")) {
					img = Textures
							.unwrapImageByColumns(Textures
									.readImage(this.texturePacks
											.getResourceAsStream(name
													.substring(2))));
				} // If the texture name starts with %clamp%, then also set the
					// 'clampTexture' flag.
				else if (name.startsWith("%clamp%")) {
					this.clampTexture = true;
					img = Textures.readImage(this.texturePacks
							.getResourceAsStream(name.substring(7)));
				} // %blur%. Set the 'blurTexture' flag.
				else if (name.startsWith("%blur%")) {
					this.blurTexture = true;
					img = Textures.readImage(this.texturePacks
							.getResourceAsStream(name.substring(6)));
				} else {
					// Non-special case. Just read the image.
					img = Textures.readImage(this.texturePacks
							.getResourceAsStream(name));
				}
				// Writing into the existing array keeps the references handed out by
				// getTextureImageData valid.
				Textures.getImageData(img, intArrayTextureData.get(name));
				// Reset the flags
				this.blurTexture = false;
				this.clampTexture = false;
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}

		// Re-initialize the dynamic textures based on the new texture pack
		// selected
		this.initDynamicTextures(errors);

		// Reload the colors.
		Colors.loadColors();

		// Re-creates the Fonts.
		this.mc.fontRenderer = new FontRenderer(this.gameSettings,
				"/font/default.png", this);

		this.mc.skinVariantList.refresh(errors);
		
		this.mc.mainMenuBackground.refresh(errors);
		
		Colorizers.reload();
		this.mc.worldRenderer.lightmapHelper.setup();
	}

	public void bindTexture(int textureId) {
		// Negative ids are ignored, so callers can pass a not-yet-allocated id.
		if (textureId < 0) {
			return;
		}
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
	}

	public Map<String, Integer> getTextureMap() {
		return textureMap;
	}

	/**
	 * Binds the texture downloaded from the given URL, falling back to the
	 * local texture while it isn't available.
	 */
	public boolean loadDownloadableTexture(String url, String localTexture,
			ImageParser imageParser) {
		// If the URL is set to null, bind the alternate texture.
		if (url == null) {
			// If the local texture isn't null, bind it, or return false.
			if (localTexture != null) {
				this.bindTexture(this.getTexture(localTexture));
				return true;
			}
			return false;
		}

		// Try to retrieve the texture that has been requested previously.
		DownloadedTexture texture = downloadedTextures.get(url);
		if (texture == null) {
			// The texture has not yet been requested.
			texture = new DownloadedTexture(url, imageParser);
			downloadedTextures.put(url, texture);
		}

		// Upload the image once it is available.
		if (texture.textureId < 0 && texture.image != null) {
			texture.textureId = this.allocateAndSetupTexture(texture.image);
		}

		// An id of 0 counts as not available and falls through to the local texture.
		if (texture.textureId > 0) {
			this.bindTexture(texture.textureId);
			return true;
		}

		if (localTexture != null) {
			this.bindTexture(this.getTexture(localTexture));
			return true;
		}

		return false;
	}
}
