/*
 * Renders four views of the world at yaw 0, 90, 180 and 270 degrees into an offscreen framebuffer
 * and joins them side by side into one panorama PNG. setup creates the framebuffer and its color
 * and depth textures. It also saves the FoV, player rotation, renderer, resolution and immersive
 * mode, then overrides them for square offscreen rendering. takeScreenshot renders and saves each
 * view, then stitches the saved files together. delete unbinds and frees the GL objects and writes
 * the saved values back, and takePanoramaScreenshot runs it in a finally block so game state is
 * restored even when capture fails.
 */
package net.minecraft.client.util.helper;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.FallbackRenderer;
import net.minecraft.client.render.Framebuffer;
import net.minecraft.client.render.Renderer;
import net.minecraft.client.render.Texture;
import net.minecraft.core.Global;
import net.minecraft.core.util.helper.Buffer;

import org.lwjgl.opengl.ARBFramebufferObject;
import org.lwjgl.opengl.GL11;

public class ScreenshotHelper {
   public final Minecraft minecraft;
   private final Framebuffer framebuffer = new Framebuffer();
   private final Texture colortex = new Texture();
   private final Texture depthtex = new Texture();
   /**
    * Size of each face; the panorama is four faces wide, so 4096 by 1024 here.
    */
   private int width = 1024;
   private int height = 1024;
   private float fov;
   private float yaw;
   private float pitch;
   private Renderer renderer;
   /**
    * The fields from here down, along with fov, yaw and pitch, are snapshots that setup takes and
    * delete writes back.
    */
   private int oldWidth;
   private int oldHeight;
   private int immersiveMode;

   public ScreenshotHelper(Minecraft minecraft) {
      this.minecraft = minecraft;
   }

   public void takePanoramaScreenshot() throws Exception {
      try {
         this.setup();
         this.takeScreenshot();
      } catch (Exception e) {
         throw e;
      } finally {
         this.delete();
      }

   }

   private void takeScreenshot() throws Exception {
      // Runs after setup has saved the real FoV, so delete can restore it.
      this.minecraft.gameSettings.FoV.value = 0.6056338F;

      this.minecraft.thePlayer.yRot = 0.0F;
      this.minecraft.thePlayer.xRot = 0.0F;
      // Setting the old-rotation fields to match stops any blend between old and new angles from
      // tilting the view.
      this.minecraft.thePlayer.yRotO = this.minecraft.thePlayer.yRot;
      this.minecraft.thePlayer.xRotO = this.minecraft.thePlayer.xRot;

      File screenshotFolder = new File(Global.accessor.getMinecraftDir(), "screenshots");
      long now = System.currentTimeMillis();
      File[] files = new File[4];

      for(int i = 0; i < 4; ++i) {
         this.minecraft.thePlayer.yRot = i * 90.0F;
         this.minecraft.thePlayer.yRotO = this.minecraft.thePlayer.yRot;
         // Renders one frame into the offscreen color texture that setup attached to the bound
         // framebuffer.
         this.minecraft.worldRenderer.updateCameraAndRender(0.0F);

         BufferedImage image = Textures.getTextureAsImage(this.colortex.id(), false, 0, true);
         // Files share one timestamp, so a run produces now-0 to now-3.png plus the combined
         // now.png.
         File file = new File(screenshotFolder, now + "-" + i + ".png");
         Textures.saveImage(file, image);
         files[i] = file;
      }

      BufferedImage image = new BufferedImage(this.width * 4, this.height, BufferedImage.TYPE_INT_RGB);
      Graphics g = image.getGraphics();

      for(int i = 0; i < files.length; ++i) {
         // Faces are read back from disk and placed at x = width * i, so face 2 starts at 2048.
         g.drawImage(ImageIO.read(files[i]), this.width * i, 0, null);
      }

      g.dispose();
      Textures.saveImage(new File(screenshotFolder, now + ".png"), image);
   }

   public void setup() {
      this.framebuffer.generate();
      this.colortex.generate();
      this.depthtex.generate();

      // Makes room for width * height * 4 bytes, one RGBA texel each, to pass as initial texture
      // data.
      Buffer.checkBufferSize(this.width * this.height * 4);
      Buffer.reset();

      // The framebuffer must be bound before the attach calls below, which target the bound
      // framebuffer.
      this.framebuffer.bind();

      this.colortex.bind();
      GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, this.width, this.height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, Buffer.buffer);
      GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
      GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
      GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
      GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
      ARBFramebufferObject.glFramebufferTexture2D(ARBFramebufferObject.GL_FRAMEBUFFER, ARBFramebufferObject.GL_COLOR_ATTACHMENT0, GL11.GL_TEXTURE_2D, this.colortex.id(), 0);

      this.depthtex.bind();
      GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_DEPTH_COMPONENT, this.width, this.height, 0, GL11.GL_DEPTH_COMPONENT, GL11.GL_UNSIGNED_BYTE, Buffer.buffer);
      GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
      GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
      GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
      GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
      ARBFramebufferObject.glFramebufferTexture2D(ARBFramebufferObject.GL_FRAMEBUFFER, ARBFramebufferObject.GL_DEPTH_ATTACHMENT, GL11.GL_TEXTURE_2D, this.depthtex.id(), 0);

      // Snapshots are taken before any override below; reversing the order would make delete
      // restore the overridden values.
      this.fov = this.minecraft.gameSettings.FoV.value;
      this.yaw = this.minecraft.thePlayer.yRot;
      this.pitch = this.minecraft.thePlayer.xRot;

      this.renderer = this.minecraft.renderer;
      this.oldWidth = this.minecraft.resolution.width;
      this.oldHeight = this.minecraft.resolution.height;
      this.immersiveMode = this.minecraft.gameSettings.immersiveMode.value;

      this.minecraft.gameSettings.immersiveMode.value = 2;
      this.minecraft.resolution.width = this.width;
      this.minecraft.resolution.height = this.height;
      this.minecraft.renderer = new FallbackRenderer(this.minecraft);
   }

   public void delete() {
      // Unbinds first so later frames draw to the window again rather than to a deleted
      // framebuffer.
      ARBFramebufferObject.glBindFramebuffer(ARBFramebufferObject.GL_FRAMEBUFFER, 0);
      this.framebuffer.delete();
      this.colortex.delete();
      this.depthtex.delete();

      this.minecraft.gameSettings.FoV.value = this.fov;
      this.minecraft.thePlayer.yRot = this.yaw;
      this.minecraft.thePlayer.xRot = this.pitch;

      this.minecraft.renderer = this.renderer;
      this.minecraft.resolution.width = this.oldWidth;
      this.minecraft.resolution.height = this.oldHeight;
      this.minecraft.gameSettings.immersiveMode.value = this.immersiveMode;
   }
}
