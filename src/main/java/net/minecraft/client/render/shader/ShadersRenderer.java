/*
 * Renders the world into an offscreen framebuffer at a scaled resolution, then composites it at
 * full display size, either through a post shader or as a plain textured quad. That composite
 * lands in a second, full-size game framebuffer when the final shader is enabled, and
 * endRenderGame then draws that framebuffer to the screen through the final shader; otherwise both
 * passes write straight to the default framebuffer. The calls nest: beginRenderGame, then
 * beginRenderWorld and endRenderWorld for the world pass, then endRenderGame. Both framebuffers
 * are rebuilt lazily by setupFramebuffer whenever the display size or render scale changes. reload
 * recompiles both programs from the provider chosen by getShader.
 */
package net.minecraft.client.render.shader;

import java.io.File;
import java.nio.ByteBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.Framebuffer;
import net.minecraft.client.render.OpenGLHelper;
import net.minecraft.client.render.Renderer;
import net.minecraft.client.render.Texture;
import net.minecraft.core.Global;

import org.lwjgl.opengl.ARBFramebufferObject;
import org.lwjgl.opengl.ARBMultitexture;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;

public class ShadersRenderer implements Renderer {
    public Minecraft mc;

    // gpu buffers
    protected final Framebuffer worldFramebuffer = new Framebuffer();
    /**
     * Color and depth targets of the world pass, sized renderWidth by renderHeight.
     */
    protected final Texture worldFramebufferTex = new Texture();
    protected final Texture worldFramebufferDepth = new Texture();

    protected final Framebuffer gameFramebuffer = new Framebuffer();
    /**
     * Color and depth targets of the game pass, sized fbWidth by fbHeight.
     */
    protected final Texture gameFramebufferTex = new Texture();
    protected final Texture gameFramebufferDepth = new Texture();

    // gpu programs
    protected final Shader postShader = new Shader();
    /**
     * Compiled from the "base" program; when it is not enabled, game drawing goes straight to the
     * default framebuffer.
     */
    protected final Shader finalShader = new Shader();

    // shader backend
    protected ShaderProvider internal = new ShaderProviderInternal("/shaders/");

    // pixel count
    public int fbWidth;
    /**
     * Display size in pixels, copied from mc.resolution.
     */
    public int fbHeight;
    /**
     * Scaled world size, e.g. 1920 by 1080 at scale 0.5 gives 960 by 540; zero until
     * setupFramebuffer first runs.
     */
    public int renderWidth;
    public int renderHeight;

    public ShadersRenderer(Minecraft mc) {
        this.mc = mc;

        // Construction fails fast when shaders are globally disabled, so every live instance runs
        // with shaders on.
        if (!Shaders.enableShaders) {
            throw new RuntimeException("Shaders disabled!");
        }
    }

    @Override
    public void beginRenderGame(float partialTicks) {
        OpenGLHelper.checkError("pre begin render game");

        setupFramebuffer();

        // The game is drawn offscreen only when the final shader will later sample it; otherwise
        // it goes directly to the screen.
        if (finalShader.isEnabled()) {
            gameFramebuffer.bind();
        } else {
            ARBFramebufferObject.glBindFramebuffer(ARBFramebufferObject.GL_FRAMEBUFFER, 0);
        }

        // Unbinds any program so the following drawing uses fixed-function rendering.
        GL20.glUseProgram(0);
        GL11.glViewport(0, 0, fbWidth, fbHeight);

        OpenGLHelper.checkError("begin render game");
    }

    @Override
    public void endRenderGame(float partialTicks) {
        OpenGLHelper.checkError("pre end render game");

        GL11.glViewport(0, 0, fbWidth, fbHeight);
        // The final pass must write to the default framebuffer, so the game framebuffer is unbound
        // first.
        ARBFramebufferObject.glBindFramebuffer(ARBFramebufferObject.GL_FRAMEBUFFER, 0);

        if (finalShader.isEnabled()) {
            finalShader.bind(); {
                ARBMultitexture.glActiveTextureARB(ARBMultitexture.GL_TEXTURE0_ARB);
                gameFramebufferTex.bind();
                // The sampler named colortex0 reads texture unit 0, where the game color texture
                // was just bound.
                finalShader.uniformInt("colortex0", 0);

                Shaders.setUniforms(mc, finalShader, partialTicks);

                // A fullscreen quad pushes the game image through the final shader onto the
                // screen.
                Shaders.drawFullscreenRect();
            } GL20.glUseProgram(0);
        }

        OpenGLHelper.checkError("end render game");
    }

    @Override
    public void beginRenderWorld(float partialTicks) {
        OpenGLHelper.checkError("pre begin render world");

        setupFramebuffer();
        worldFramebuffer.bind();

        // The world is drawn at the scaled size, so the viewport must match the smaller world
        // textures.
        GL11.glViewport(0, 0, renderWidth, renderHeight);
        GL20.glUseProgram(0);

        OpenGLHelper.checkError("begin render world");
    }

    @Override
    public void endRenderWorld(float partialTicks) {
        OpenGLHelper.checkError("pre end render world");

        // This choice of target mirrors beginRenderGame, so the world composite lands wherever the
        // rest of the game is being drawn.
        if (finalShader.isEnabled()) {
            gameFramebuffer.bind();
        } else {
            ARBFramebufferObject.glBindFramebuffer(ARBFramebufferObject.GL_FRAMEBUFFER, 0);
        }

        if (postShader.isEnabled()) {
            postShader.bind(); {
                ARBMultitexture.glActiveTextureARB(ARBMultitexture.GL_TEXTURE0_ARB);
                worldFramebufferTex.bind();
                postShader.uniformInt("colortex0", 0);

                ARBMultitexture.glActiveTextureARB(ARBMultitexture.GL_TEXTURE1_ARB);
                // Depth goes on unit 1 so the post shader can read color and depth together.
                worldFramebufferDepth.bind();
                postShader.uniformInt("depthtex0", 1);

                // Unit 0 is made active again so later texture binds do not silently change unit
                // 1.
                ARBMultitexture.glActiveTextureARB(ARBMultitexture.GL_TEXTURE0_ARB);

                // The ppm flag is true only while setUniforms runs for the post shader and is
                // cleared right after.
                mc.ppm.enabled = true;
                Shaders.setUniforms(mc, postShader, partialTicks);
                mc.ppm.enabled = false;
            }
        } else {
            // Without a post shader, the world color texture is drawn as-is, scaled with the
            // filtering chosen in setupFramebuffer.
            GL20.glUseProgram(0);

            worldFramebufferTex.bind();
        }

        // The viewport returns to full display size, so the fullscreen quad stretches the smaller
        // world image over the whole target.
        GL11.glViewport(0, 0, fbWidth, fbHeight);

        Shaders.drawFullscreenRect();

        GL20.glUseProgram(0);
        // Alpha testing is left enabled for whatever draws next.
        GL11.glEnable(GL11.GL_ALPHA_TEST);

        OpenGLHelper.checkError("end render world");
    }

    public void setupFramebuffer() {
        // The scale is stored as float precision before widening; the casts below truncate, so
        // 0.75 times 1366 gives 1024, not 1025.
        double scale = (float)mc.gameSettings.renderScale.value.scale;
        int newRenderWidth = (int)(scale * mc.resolution.width);
        int newRenderHeight = (int)(scale * mc.resolution.height);

        // Rebuilds on any change in display size or render scale, and on the first call, when
        // neither framebuffer is generated yet.
        if (fbWidth != mc.resolution.width
                || fbHeight != mc.resolution.height
                || renderWidth != newRenderWidth
                || renderHeight != newRenderHeight
                || !gameFramebuffer.isGenerated()
                || !worldFramebuffer.isGenerated()) {
            // All six GPU objects are regenerated together so every attachment always matches the
            // current sizes.
            worldFramebuffer.generate();
            worldFramebufferTex.generate();
            worldFramebufferDepth.generate();
            gameFramebuffer.generate();
            gameFramebufferTex.generate();
            gameFramebufferDepth.generate();

            fbWidth = mc.resolution.width;
            fbHeight = mc.resolution.height;

            this.renderWidth = newRenderWidth;
            this.renderHeight = newRenderHeight;

            boolean smooth = mc.gameSettings.renderScale.value.useLinearFiltering;
            // This choice applies only to the world textures; the game textures below always use
            // linear filtering.
            int filtering = smooth ? GL11.GL_LINEAR : GL11.GL_NEAREST;

            System.out.println("Display: " + fbWidth + " x " + fbHeight + ", Render: " + renderWidth + " x " + renderHeight);

            // Setup world framebuffer
            worldFramebuffer.bind(); {
                worldFramebufferTex.bind(); {
                    // A null buffer allocates storage of the given size without uploading any
                    // pixels.
                    GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, renderWidth, renderHeight, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (ByteBuffer)null);

                    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filtering);
                    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filtering);
                    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
                    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);

                    // Attaches to worldFramebuffer, which is still bound from the enclosing block.
                    ARBFramebufferObject.glFramebufferTexture2D(ARBFramebufferObject.GL_FRAMEBUFFER, ARBFramebufferObject.GL_COLOR_ATTACHMENT0, GL11.GL_TEXTURE_2D, worldFramebufferTex.id(), 0);
                } worldFramebufferDepth.bind(); {
                    GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_DEPTH_COMPONENT, renderWidth, renderHeight, 0, GL11.GL_DEPTH_COMPONENT, GL11.GL_UNSIGNED_BYTE, (ByteBuffer)null);

                    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filtering);
                    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filtering);
                    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
                    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);

                    ARBFramebufferObject.glFramebufferTexture2D(ARBFramebufferObject.GL_FRAMEBUFFER, ARBFramebufferObject.GL_DEPTH_ATTACHMENT, GL11.GL_TEXTURE_2D, worldFramebufferDepth.id(), 0);
                }

                // Setup main framebuffer
                gameFramebuffer.bind(); {
                    gameFramebufferTex.bind(); {
                        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, fbWidth, fbHeight, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (ByteBuffer)null);

                        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
                        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
                        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
                        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);

                        ARBFramebufferObject.glFramebufferTexture2D(ARBFramebufferObject.GL_FRAMEBUFFER, ARBFramebufferObject.GL_COLOR_ATTACHMENT0, GL11.GL_TEXTURE_2D, gameFramebufferTex.id(), 0);
                    } gameFramebufferDepth.bind(); {
                        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_DEPTH_COMPONENT, fbWidth, fbHeight, 0, GL11.GL_DEPTH_COMPONENT, GL11.GL_UNSIGNED_BYTE, (ByteBuffer)null);

                        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
                        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
                        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
                        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);

                        ARBFramebufferObject.glFramebufferTexture2D(ARBFramebufferObject.GL_FRAMEBUFFER, ARBFramebufferObject.GL_DEPTH_ATTACHMENT, GL11.GL_TEXTURE_2D, gameFramebufferDepth.id(), 0);
                    }
                }
            } ARBFramebufferObject.glBindFramebuffer(ARBFramebufferObject.GL_FRAMEBUFFER, 0);
        }
    }

    @Override
    public void reload() {
        System.out.println("Reloading Shaders...");

        // Program and framebuffer are unbound before the old programs are deleted so nothing
        // deleted stays bound.
        GL20.glUseProgram(0);
        ARBFramebufferObject.glBindFramebuffer(ARBFramebufferObject.GL_FRAMEBUFFER, 0);
        OpenGLHelper.checkError("pre shader reload");

        // Clean old shader programs
        postShader.delete();
        finalShader.delete();

        // A null provider leaves both programs uncompiled after deletion.
        ShaderProvider provider = getShader();

        if (provider != null) {
            finalShader.compile(provider, "base");
            postShader.compile(provider, "post");
        }

        OpenGLHelper.checkError("shader reload");
    }

    @Override
    public void delete() {
        // Frees both framebuffers and their textures; the shader programs are not touched here.
        gameFramebuffer.delete();
        gameFramebufferDepth.delete();
        gameFramebufferTex.delete();

        worldFramebuffer.delete();
        worldFramebufferDepth.delete();
        worldFramebufferTex.delete();
    }

    @Override
    public void create() {
    }

    public ShaderProvider getShader() {
        // Check external shader if overridden
        String shaderOverride = mc.gameSettings.shaderOverride.value;
        // A non-empty override loads programs from the "shaders" folder in the game directory;
        // null or empty falls back to the bundled "/shaders/" provider.
        if (shaderOverride != null && shaderOverride.length() > 0) {
            return new ShaderProviderExternal(new File(Global.accessor.getMinecraftDir(), "shaders/" + shaderOverride));
        }

        return internal;
    }

    public Texture getWorldFramebufferTex() {
        return worldFramebufferTex;
    }

    @Override
    public int getRenderWidth() {
        // Reports the scaled world size, which stays zero until setupFramebuffer has run once.
        return renderWidth;
    }

    @Override
    public int getRenderHeight() {
        return renderHeight;
    }
}
