/*
 * Drives the client's 3D view of the world. On each tick, updateRenderer advances the active
 * camera, fog brightness, held-item state, weather particles and the lightmap. On each frame,
 * updateCameraAndRender turns mouse, controller and look-key input into player turning, paces the
 * frame rate and calls renderWorld. renderWorld picks the target under the crosshair, builds the
 * projection and modelview matrices, draws sky, terrain, entities, particles, translucent blocks,
 * weather and clouds in that order, and then renderHand draws the held item. All of these read and
 * replace the shared mc.activeCamera, and frame pacing depends on systemTime, the nanoTime stamp
 * taken at the end of the previous frame.
 */
package net.minecraft.client.render;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.fx.EntityRainFX;
import net.minecraft.client.entity.fx.EntitySmokeFX;
import net.minecraft.client.entity.player.EntityPlayerSP;
import net.minecraft.client.gui.GuiPhotoMode;
import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.client.input.InputType;
import net.minecraft.client.input.MouseFilter;
import net.minecraft.client.input.PlayerInput;
import net.minecraft.client.render.camera.CameraUtil;
import net.minecraft.client.render.camera.EntityCamera;
import net.minecraft.client.render.camera.EntityCameraFirstPerson;
import net.minecraft.client.render.camera.EntityCameraIsometric;
import net.minecraft.client.render.camera.EntityCameraSleeping;
import net.minecraft.client.render.camera.EntityCameraThirdPersonFront;
import net.minecraft.client.render.camera.EntityCameraThirdPersonRear;
import net.minecraft.client.render.colorizer.Colorizers;
import net.minecraft.client.render.culling.Frustum;
import net.minecraft.client.render.stitcher.TextureRegistry;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.window.GameWindowLWJGL2;
import net.minecraft.client.util.debug.Debug;
import net.minecraft.client.world.chunk.provider.ChunkProviderStatic;
import net.minecraft.core.HitResult;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.material.Material;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityLiving;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.util.helper.Time;
import net.minecraft.core.util.phys.AABB;
import net.minecraft.core.util.phys.Vec3d;
import net.minecraft.core.world.World;
import net.minecraft.core.world.biome.Biome;
import net.minecraft.core.world.chunk.provider.IChunkProvider;
import net.minecraft.core.world.weather.Weather;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class WorldRenderer {
    /**
     * Nanoseconds in one second; dividing it by a frame rate gives the per-frame budget, e.g.
     * 1000000000 / 80 = 12500000 ns (12.5 ms).
     */
    public static final long nsPerSecond = 1000000000L;
    /**
     * Receives this renderer at construction; it is ticked in updateRenderer, updated at the start
     * of every frame, and switched on and off around the terrain, particle, translucent and
     * held-item passes.
     */
    public final LightmapHelper lightmapHelper;
    public Minecraft mc;
    /**
     * The far plane or maximum distance that is rendered
     */
    private float farPlaneDistance;
    /**
     * Updated every tick through updateEquippedItem and used by renderHand to draw the
     * first-person item and screen overlays.
     */
    public ItemRenderer itemRenderer;

    /**
     * Supplies fog brightness each tick, fog colour before the frame is cleared, and the fog
     * parameters that renderWorld sets again before several of its passes.
     */
    public FogManager fogManager;
    /**
     * General update count for renderer
     */
    private int rendererUpdateCount;
    /**
     * Entity currently aimed at
     */
    private Entity pointedEntity;

    /**
     * One filter per mouse axis, used only while the smooth camera setting is on;
     * updateCameraAndRender resets both on every frame that the setting is off.
     */
    private MouseFilter mouseFilterXAxis;

    private MouseFilter mouseFilterYAxis;
    /**
     * FOV modifier added on top of the computed field of view
     */
    private float fovModifier;
    /**
     * Last FOV modifier
     * Used to smooth out changes to FOV multiplier
     */
    private float fovModifierLast;
    /**
     * The System.nanoTime() stamp of the end of the previous frame, or 0 before the first frame.
     * With 0, the first deadline lies far in the past, so the first frame never sleeps.
     */
    private long systemTime;
    /**
     * Shared generator for weather effects. addRainParticles seeds it from the tick count and
     * renderRainSnow seeds it per column, so its output depends on the tick or the coordinates and
     * not on earlier calls.
     */
    private Random random;
    /**
     * Number of rainy ticks since the last rain sound; addRainParticles raises it and resets it to
     * 0 when a sound plays.
     */
    private int rainSoundCounter;


    /**
     * Read only here, while true: both projection setups pass their FOV through getZoomedFOV,
     * every turn sensitivity is quartered, and the held item is hidden.
     */
    public boolean zooming = false;
    /**
     * Will track the amount in which we increase/decrease FOV when the scroll wheel used
     */
    private float zoomProgress;

    /**
     * Constructor taking only minecraft as a param
     *
     * @param minecraft The minecraft client
     */
    public WorldRenderer(Minecraft minecraft) {
        mc = minecraft;
        lightmapHelper = new LightmapHelper(minecraft, this);
        farPlaneDistance = 0.0F;
        pointedEntity = null;
        mouseFilterXAxis = new MouseFilter();
        mouseFilterYAxis = new MouseFilter();
        fovModifier = 0.0F;
        fovModifierLast = 0.0F;
        systemTime = 0L;
        random = new Random();
        rainSoundCounter = 0;

        // Both helpers are assigned before the constructor returns; updateRenderer and renderWorld
        // use them without null checks.
        itemRenderer = new ItemRenderer(minecraft);
        fogManager = new FogManager(mc);
    }

    /**
     * Updates the entity renderer
     */
    public void updateRenderer() {
        // Runs first so that speedFov already holds this tick's eased value when frames
        // interpolate it in getFOVModifier.
        updateSpeedFov();

        fovModifierLast = fovModifier;
        // The camera is created lazily as a first-person camera on the player. renderWorld repeats
        // this check because a frame can be drawn before the first tick.
        if(mc.activeCamera == null) {
            mc.activeCamera = new EntityCameraFirstPerson(mc, mc.thePlayer);
        }

        mc.activeCamera.tick();

        fogManager.updateBrightness();

        // This counter is the time base for the portal wobble, the rain particle seed and the
        // scrolling of the precipitation textures.
        rendererUpdateCount++;
        itemRenderer.updateEquippedItem();
        // addRainParticles reads mc.theWorld without a null check, so a tick here needs a loaded
        // world and an active camera.
        addRainParticles();
		lightmapHelper.tick();
    }

    /**
     * speedFov is the FOV multiplier eased once per tick toward the player's modifier, and
     * prevSpeedFov is its value one tick earlier. Frames interpolate between the two so the change
     * looks smooth.
     */
    private float speedFov = 1;
    private float prevSpeedFov = 1;
    private float currentFovModifier = 1;

    /**
     * On each call speedFov moves half of the remaining way toward the target. For a jump from 1.0
     * to 1.3 it goes 1.15, 1.225, 1.2625 and so on, approaching 1.3 geometrically.
     */
    private void updateSpeedFov() {
        EntityPlayerSP player = mc.thePlayer;
        currentFovModifier = player.getFovModifier();

        prevSpeedFov = speedFov;
        speedFov += (currentFovModifier - speedFov) * 0.5F;
    }

    /**
     * Gets the block or object that is being moused over.
     *
     * @param partialTick The time in frame between two ticks used to interpolate between the player last and current position
     */
    public void getMouseOver(float partialTick) {

        // Returning early leaves mc.objectMouseOver holding whatever it held before.
        if(mc.activeCamera == null) { return; }

        if (mc.theWorld == null) {
            return;
        }

        // Blocks and entities are raycast separately, each with its own reach from the player
        // controller.
        double blockReach = mc.playerController.getBlockReachDistance();
        double entityReach = mc.playerController.getEntityReachDistance();

        Vec3d pos1 = mc.thePlayer.getPosition(partialTick);

        Vec3d look = mc.thePlayer.getViewVector(partialTick);
        // The end of the block ray is the start position plus the look vector scaled by block
        // reach. With reach 4 and a look vector of (1,0,0) from (0,64,0), the end is (4,64,0).
        Vec3d pos2 = pos1.addVector(look.xCoord * blockReach, look.yCoord * blockReach, look.zCoord * blockReach);

        // This is the nearest block hit on the segment, or null when no block lies within reach.
        // It stays the result unless an entity wins below.
        mc.objectMouseOver = mc.theWorld.checkBlockCollisionBetweenPoints(pos1, pos2);

        // The start and look vectors are taken again and the segment is rebuilt with entity reach
        // for the entity test.
        pos1 = mc.thePlayer.getPosition(partialTick);
        look = mc.thePlayer.getViewVector(partialTick);
        pos2 = pos1.addVector(look.xCoord * entityReach, look.yCoord * entityReach, look.zCoord * entityReach);

        double pointedEntityDistance;
        // 1000 stands in as the block distance when no block was hit, so in that case only entity
        // reach limits entity selection.
        double hitBlockDistance = 1000;

        if (mc.objectMouseOver != null) {
            hitBlockDistance = pos1.distanceTo(mc.objectMouseOver.location);
        }

        pointedEntity = null;

        float expand = 1;
        // The candidate box is the player's bounding box swept along the look vector by entity
        // reach and then grown by 1 on every side. Entities whose enlarged pick box pokes out of
        // the swept volume are still examined.
        AABB entitySearchBox = mc.thePlayer.bb.addCoord(
                look.xCoord * entityReach,
                look.yCoord * entityReach,
                look.zCoord * entityReach).expand(expand, expand, expand);
        List<Entity> entities = mc.theWorld.getEntitiesWithinAABBExcludingEntity(mc.thePlayer, entitySearchBox);

        // The distance stays 0 when nothing is found, which makes the range check after the loop a
        // no-op.
        pointedEntityDistance = 0;

        for (int i = 0; i < entities.size(); i++) {
            Entity entity = entities.get(i);

            // Entities that are not selectable are skipped completely.
            if (entity.isSelectable()) {
                float hitRadius = entity.getPickRadius();
                // Each hit box is the entity's bounding box grown by its pick radius, so small
                // entities are easier to target.
                AABB hitBox = entity.bb.expand(hitRadius, hitRadius, hitRadius);

                // If the ray starts inside a hit box, that entity is taken at distance 0
                // unconditionally. Among several such boxes, the last one in the list wins.
                if (hitBox.isVecInside(pos1)) {
                    pointedEntity = entity;
                    pointedEntityDistance = 0;
                } else {
                    // Otherwise the segment from pos1 to pos2 is intersected with the hit box; a
                    // null result means the ray misses this entity.
                    HitResult hitResult = hitBox.func_1169_a(pos1, pos2);

                    if (hitResult != null) {
                        double entityDistance = pos1.distanceTo(hitResult.location);

                        // The nearest intersected entity is kept. The null check lets the first
                        // hit win even though the distance starts at 0.
                        if (pointedEntity == null || entityDistance < pointedEntityDistance) {
                            pointedEntity = entity;
                            pointedEntityDistance = entityDistance;
                        }
                    }
                }
            }
        }

        // The entity is discarded when a block is nearer, e.g. a block hit at 3.0 against an
        // entity at 3.5, or when the entity lies beyond entity reach.
        if (pointedEntityDistance > hitBlockDistance || pointedEntityDistance > entityReach) {
            pointedEntity = null;
        }

        // An entity that survives the range checks replaces the block result.
        if (pointedEntity != null) {
            mc.objectMouseOver = new HitResult(pointedEntity);
        }
    }

    /**
     * Changes the field of view of the player depending on if they are underwater or not
     *
     * @param partialTick The time in frame between two ticks used to interpolate between the player last and current position
     * @return The fov, The higher the fov the more everything is 'zoomed' out
     */
    private float getFOVModifier(float partialTick, boolean isModifiedByFOV) {
        // livingEntity stays null for cameras that do not follow an entity, which turns off the
        // death zoom below.
        EntityLiving livingEntity = null;

        if (mc.activeCamera instanceof EntityCamera) {
            livingEntity = ((EntityCamera) mc.activeCamera).entity;
        }

        // 70 is the FOV used when the settings are ignored, which is how renderHand calls this
        // method.
        float fov = 70;

        if (isModifiedByFOV) {
            // The setting's value times 100 plus 30, truncated to an int; a value of 0.4 gives 70.
            // That is then scaled by speedFov interpolated across the frame, e.g. 70 * 1.15 =
            // 80.5.
            fov = (int) (mc.activeCamera.getFov() * 100 + 30);
            fov *= (this.prevSpeedFov + (this.speedFov - this.prevSpeedFov) * partialTick);
        }

        // Being under water narrows the view by a flat 10 degrees after the speed scaling.
        if (CameraUtil.isUnderLiquid(mc.activeCamera, mc.theWorld, Material.water, partialTick)) {
            fov -= 10.0F;
        }

        if (livingEntity != null && livingEntity.getHealth() <= 0) {
            float deathTicks = livingEntity.deathTime + partialTick;

            // The divisor is (1 - 500/(t+500)) * 2 + 1. At t = 0 it is 1 (no change), at t = 500
            // it is 2, halving the FOV, and it approaches 3 as t grows.
            fov /= (1.0F - 500.0F / (deathTicks + 500.0F)) * 2.0F + 1.0F;
        }

        // The interpolated fovModifier is added last, after every multiplication and division.
        return fov + fovModifierLast + (fovModifier - fovModifierLast) * partialTick;
    }

    /**
     * Disturbs (rotates) the view using the give entity hurt time, hurt duration and passed tick
     *
     * @param partialTick The time in frame between two ticks used to interpolate between the player last and current position
     */
    private void hurtCameraEffect(float partialTick) {
        // Only entity cameras shake; any other camera type leaves the modelview untouched.
        if (!(mc.activeCamera instanceof EntityCamera)) {
            return;
        }

        EntityLiving livingEntity = ((EntityCamera) mc.activeCamera).entity;

        // Interpolating with "minus partialTick" makes the remaining hurt time count down smoothly
        // within a tick.
        float hurtProgress = livingEntity.hurtTime - partialTick;

        // The death roll is 40 - 8000/(t+200) degrees about the view axis. It is 0 at t = 0, 20 at
        // t = 200, and it tends toward 40.
        if (livingEntity.getHealth() <= 0) {
            float deathTicks = livingEntity.deathTime + partialTick;

            GL11.glRotatef(40.0F - 8000.0F / (deathTicks + 200.0F), 0.0F, 0.0F, 1.0F);
        }

        // A negative value means no hurt animation is running, but any death roll above has
        // already been applied.
        if (hurtProgress < 0.0F) {
            return;
        }

        // After normalising to 0..1 the shake is sin(p^4 * pi). It is 0 at p = 1, peaks at 1 near
        // p = 0.84 where p^4 = 0.5, and is only about 0.2 at p = 0.5.
        hurtProgress /= (float) livingEntity.maxHurtTime;
        hurtProgress = MathHelper.sin(hurtProgress * hurtProgress * hurtProgress * hurtProgress * 3.141593F);

        float attackYaw = livingEntity.attackedAtYaw;

        // Turning into the attack yaw, rolling, and turning back makes the tilt lean along the
        // direction the hit came from, at most 14 degrees.
        GL11.glRotatef(-attackYaw, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-hurtProgress * 14.0F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(attackYaw, 0.0F, 1.0F, 0.0F);
    }

    /**
     * Will cause the given entity to be bobbing up and down so that it looks like its walking even if it is stuck in place
     *
     * @param partialTick The time in frame between two ticks used to interpolate between the player last and current position
     */
    private void setupViewBobbing(float partialTick) {
        // Bobbing applies only when the camera follows a player; every other camera is left
        // unchanged.
        if (mc.activeCamera instanceof EntityCamera && ((EntityCamera) mc.activeCamera).entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) ((EntityCamera) mc.activeCamera).entity;

            float walkDelta = player.walkDist - player.walkDistO;
            // The phase is the negated walk distance plus a fraction of this tick's step, so the
            // bob advances with distance walked rather than with time.
            float walkPhase = -(player.walkDist + walkDelta * partialTick);

            // The bob amplitude is interpolated between player.field_775_e and player.field_774_f
            // across the frame.
            float swing = player.field_775_e + (player.field_774_f - player.field_775_e) * partialTick;

            // While skating, the phase grows four times more slowly per block travelled, so bobs
            // are longer and slower.
            if (player.isSkating) {
                walkPhase *= 0.25F;
            }

            // Sideways sway is sin(phase * pi) at half amplitude. Vertical dip is the absolute
            // cosine, so the view dips twice for each full sideways swing.
            GL11.glTranslatef(MathHelper.sin(walkPhase * 3.141593F) * swing * 0.5F, -Math.abs(MathHelper.cos(walkPhase * 3.141593F) * swing), 0.0F);
            // The roll follows the sideways sway at three times the amplitude, in degrees.
            GL11.glRotatef(MathHelper.sin(walkPhase * 3.141593F) * swing * 3.0F, 0.0F, 0.0F, 1.0F);
            // The pitch nod uses the absolute cosine shifted by 0.2 radians so it lags the
            // vertical dip slightly. It is scaled by 5 degrees.
            GL11.glRotatef(Math.abs(MathHelper.cos(walkPhase * 3.141593F - 0.2F) * swing) * 5.0F, 1.0F, 0.0F, 0.0F);
        }
    }

    /**
     * Called to move the orientation to the correct place in the word. This may be done when the player has moved, or some event has occurred that changes their perspective
     *
     * @param partialTick The point between two logical "ticks".
     */
    private void setupCamera(float partialTick) {
        // update the active camera if it has changed
        if(mc.activeCamera instanceof EntityCamera) {
            // The followed entity is kept so that any replacement camera tracks the same entity.
            EntityLiving livingEntity = ((EntityCamera) mc.activeCamera).entity;

            if (mc.currentScreen instanceof GuiPhotoMode) {
                // In photo mode a fresh isometric camera is built on every call, so it never
                // carries state between frames.
                mc.activeCamera = new EntityCameraIsometric(mc, livingEntity);
            } else if (livingEntity.isPlayerSleeping()) {
                // The sleeping camera is created only once per sleep. It is given the block the
                // entity sleeps in and the outgoing camera's interpolated position and rotation.
                if (!(mc.activeCamera instanceof EntityCameraSleeping)) {
                    // construct a camera that includes the last camera orientation, so that when transition takes
                    // place, the value will be properly interpolated between the two cameras

                    mc.activeCamera = new EntityCameraSleeping(mc, livingEntity, MathHelper.floor_double(livingEntity.x), MathHelper.floor_double(livingEntity.y), MathHelper.floor_double(livingEntity.z),
                            mc.activeCamera.getX(partialTick), mc.activeCamera.getY(partialTick),mc.activeCamera.getZ(partialTick),
                            mc.activeCamera.getYRot(partialTick), mc.activeCamera.getXRot(partialTick));
                }
            } else if (mc.gameSettings.thirdPersonView.value == 0 && !(mc.activeCamera instanceof EntityCameraFirstPerson)) {
                // Each view setting swaps the camera only when its class differs, so an existing
                // camera keeps its state across frames. Setting values other than 0, 1 and 2 leave
                // the camera as it is.
                mc.activeCamera = new EntityCameraFirstPerson(mc, livingEntity);
            } else if (mc.gameSettings.thirdPersonView.value == 1 && !(mc.activeCamera instanceof EntityCameraThirdPersonRear)) {
                mc.activeCamera = new EntityCameraThirdPersonRear(mc, livingEntity);
            } else if (mc.gameSettings.thirdPersonView.value == 2 && !(mc.activeCamera instanceof EntityCameraThirdPersonFront)) {
                mc.activeCamera = new EntityCameraThirdPersonFront(mc, livingEntity);
            }
        }

    }

    /**
     * Set up the camera to render the scene. The camera is capable of transitioning smoothly between various points of view and even producing a short animation
     *
     * @param partialTick The point between two logical "ticks"
     */
    private void orientCamera(float partialTick) {
        // The camera must be chosen before its transforms are applied, otherwise a mode switch
        // would show up one frame late.
        setupCamera(partialTick);
        mc.activeCamera.applyGlTransformations();

        // Pitch is applied before yaw, and the yaw is offset by 180 degrees. Both are skipped when
        // the camera is locked or photo mode is open.
        if (!(mc.currentScreen instanceof GuiPhotoMode) && !mc.gameSettings.lockCamera.value) {
            GL11.glRotatef((float) mc.activeCamera.getXRot(partialTick), 1.0F, 0.0F, 0.0F);
            GL11.glRotatef((float) (mc.activeCamera.getYRot(partialTick) + 180.0F), 0.0F, 1.0F, 0.0F);
        }

        // Photo mode uses the screen's own tilt and turn; the yaw is 45 + 45 * rotation, so a
        // rotation of 1 gives 90 degrees.
        if (mc.currentScreen instanceof GuiPhotoMode) {
            GL11.glRotatef(((GuiPhotoMode) mc.currentScreen).getTilt(partialTick), 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(45 + 45 * ((GuiPhotoMode) mc.currentScreen).getRotation(partialTick), 0.0F, 1.0F, 0.0F);
        }
    }

    /**
     * sets up the general necessary transformations
     */
    private void setupCameraTransform(float partialTick) {
        // The far plane follows the render distance, e.g. 8 chunks * 16 = 128 blocks. renderHand
        // and every fog setup in this frame reuse it.
        farPlaneDistance = mc.gameSettings.renderDistance.value.chunks * 16;

        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // This is the world FOV, including the setting, speed, water, death and modifier terms.
        float fov = getFOVModifier(partialTick, true);

        // When not zooming, zoomProgress is cleared so the next zoom starts from the unscaled FOV.
        if (zooming) {
            fov = getZoomedFOV(fov, partialTick);
        } else {
            zoomProgress = 0;
        }

        if (mc.currentScreen instanceof GuiPhotoMode) {
            // The orthographic window shrinks by 2^zoom; a zoom of 1 halves the visible width and
            // height.
            double div = Math.pow(2, ((GuiPhotoMode) mc.currentScreen).getZoom(partialTick));

            GL11.glTranslatef(1, 1, 0);
            // Depth spans from -2 to +2 times the far plane so that the rotated isometric scene is
            // not clipped. The pan is added after the ortho setup, with Y negated.
            GL11.glOrtho(0, mc.resolution.width / div, 0, mc.resolution.height / div, farPlaneDistance * -2.0F, farPlaneDistance * 2.0F);
            GL11.glTranslatef(((GuiPhotoMode) mc.currentScreen).getPanX(partialTick), -((GuiPhotoMode) mc.currentScreen).getPanY(partialTick), 0);
        } else {
            // The perspective uses the window aspect ratio, a near plane of 0.05 and a far plane
            // of twice farPlaneDistance.
            GLU.gluPerspective(fov, (float) mc.resolution.width / mc.resolution.height, 0.05F, farPlaneDistance * 2.0F);
        }

        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();


        // The hurt and bob transforms are loaded onto a fresh modelview before orientCamera, so
        // they act in view space rather than on world axes.
        hurtCameraEffect(partialTick);


        // Photo mode never bobs, even when view bobbing is on.
        if (mc.gameSettings.viewBobbing.value && !(mc.currentScreen instanceof GuiPhotoMode)) {
            setupViewBobbing(partialTick);
        }

        // Portal time is interpolated across the frame; any positive value starts the distortion.
        float portalTime = mc.thePlayer.prevTimeInPortal + (mc.thePlayer.timeInPortal - mc.thePlayer.prevTimeInPortal) * partialTick;

        if (portalTime > 0.0F) {
            // The scale is (5/(t^2+5) - 0.04t)^2. At t = 0 it is 1; at t = 1 it is 0.7933^2, about
            // 0.63, which stretches X by about 1.59.
            float portalScale = 5.0F / (portalTime * portalTime + 5.0F) - portalTime * 0.04F;
            portalScale *= portalScale;

            // Rotating about the (0,1,1) axis, stretching X and rotating back makes the stretch
            // direction spin by 20 degrees per tick.
            GL11.glRotatef((rendererUpdateCount + partialTick) * 20.0F, 0.0F, 1.0F, 1.0F);
            GL11.glScalef(1.0F / portalScale, 1.0F, 1.0F);
            GL11.glRotatef(-(rendererUpdateCount + partialTick) * 20.0F, 0.0F, 1.0F, 1.0F);
        }

        //transform
        orientCamera(partialTick);
    }

    /**
     * Render the player's hand.
     *
     * @param partialTick The point between two logical "ticks"
     */
    private void renderHand(float partialTick) {
        // The hand gets its own projection so that zoom and the world FOV settings do not reshape
        // it.
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();

        // Passing false skips the FOV setting and speed terms, so the hand starts from 70 degrees
        // before the water, death and modifier terms.
        float fov = getFOVModifier(partialTick, false);

        // The same zoom logic runs here, and it also reads the scroll wheel again within the same
        // frame.
        if (zooming) {
            fov = getZoomedFOV(fov, partialTick);
        } else {
            zoomProgress = 0;
        }

        // These two multiply the projection before gluPerspective is applied, so they shift and
        // compress clip-space depth for everything drawn with this matrix.
        GL11.glTranslatef(0.0F, 0.0F, -1.0F);

        GL11.glScalef(1.0F, 1.0F, 0.1F);

        // This uses the farPlaneDistance that setupCameraTransform set earlier in the frame, so it
        // depends on that call coming first.
        GLU.gluPerspective(fov, (float) mc.resolution.width / mc.resolution.height, 0.05F, farPlaneDistance * 2.0F);

        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();


        // apply the hurt and bobbing transformations, then render the held item in first person
        GL11.glPushMatrix();

        // The hurt shake and bob go inside the push so that they are undone by the pop below.
        hurtCameraEffect(partialTick);
        if (mc.gameSettings.viewBobbing.value) {
            setupViewBobbing(partialTick);
        }

        // The held item is drawn only in first person, outside photo mode, with an entity camera
        // whose entity is not sleeping, and when immersive mode allows the hand.
        if (mc.gameSettings.thirdPersonView.value == 0 && !(mc.currentScreen instanceof GuiPhotoMode) && mc.activeCamera instanceof EntityCamera && !((EntityCamera) mc.activeCamera).entity.isPlayerSleeping() && mc.gameSettings.immersiveMode.drawHand()) {
            lightmapHelper.enableLightmapRendering();
            // While zooming the item is not drawn, but the lightmap is still switched on and off.
            if (!this.zooming) {
                itemRenderer.renderItemInFirstPerson(partialTick);
            }
            lightmapHelper.disableLightmapRendering();
        }

        GL11.glPopMatrix();

        // endRenderWorld closes the beginRenderWorld call that renderWorld made before clearing
        // the frame.
        Debug.change("post");
        mc.renderer.endRenderWorld(partialTick);

        // The screen overlays use the same first-person conditions minus the photo-mode and
        // immersive checks. They are followed by another hurt transform on the current modelview.
        if (mc.gameSettings.thirdPersonView.value == 0 && mc.activeCamera instanceof EntityCamera && !((EntityCamera) mc.activeCamera).entity.isPlayerSleeping()) {
            itemRenderer.renderOverlays(partialTick);
            hurtCameraEffect(partialTick);
        }

        // The bob is applied once more after the overlays and stays on the modelview when the
        // method returns.
        if (mc.gameSettings.viewBobbing.value) {
            setupViewBobbing(partialTick);
        }
    }

    /**
     * Returns the appropriate fov while zooming
     *
     * @param currentFov  The current FOV to be amended
     * @param partialTick The point between two logical "ticks
     * @return The final float FOV that was modified
     */
    private float getZoomedFOV(float currentFov, float partialTick) {
        // Scale the current FOV using the dampening factor
        currentFov *= 0.45F;

        // The old progress is kept so that the returned FOV can be interpolated across the frame.
        float prevZoomProgress = zoomProgress;

        // Scrolling changes the zoom progress
        // Divide by a small amount so we don't zoom entirely with 1 click, we want some finess
        zoomProgress -= Mouse.getDWheel() / 256F;

        // Maintain a max / min zoom factor that can be used for scaling the FOV
        zoomProgress = MathHelper.clamp(zoomProgress, -7.5F, 7.5F);

        // These are the limits the zoomed FOV approaches at the two extremes of zoomProgress.
        float maxFOV = 160.0F;
        float minFOV = 5.0F;

        // This interpolated progress is the value that is fed into the logistic curve.
        float zoom = (prevZoomProgress + (zoomProgress - prevZoomProgress) * partialTick);


        // With a base of 70, the dampened FOV is 31.5. Positive progress runs 31.5 + 257 * (f -
        // 0.5), which reaches about 159.9 at 7.5. Otherwise the result is 5 + 53 * f, which gives
        // 31.5 at 0 and about 5.01 at -7.5, so both branches meet at the dampened FOV.
        if (zoomProgress > 0.0F) {

            // Case 1

            // scale to be in range (-0.5, 0.5)
            // scale to be in range (0, 2)
            // scale to be in range (0, 1)
            return currentFov + 2.0F * (maxFOV - currentFov) * (logisticFunc(zoom) - 0.5F);
        } else {
            // Case 2
            // scale to be in range (0, 1)
            // scale to be in range (0, currentFov)
            // shift right by minFOV
            return minFOV + 2.0F * (currentFov - minFOV) * logisticFunc(zoom);
        }
    }

    /**
     * A logistic curve with steepness 1.1 centred on 0 and output between 0 and 1. For example
     * f(0) = 0.5, f(2) is about 0.90 and f(-2) about 0.10.
     */
    private float logisticFunc(float val) {
        // Paramaterise a simple logistic function
        // This is f(x) = L / (1+e^(-kx))

        // The maximum value that can be acheived
        float L = 1.0F;

        // Steepness factor
        float k = 1.1F;
        // Center of curve
        float xo = 0.0F;

        // Math.pow(Math.E, x) equals Math.exp(x).
        return (float) (1 / (1 + Math.pow(Math.E, -k * (val - xo))));
    }

    /**
     * Calls renderWorld with the ticks for lag etc revamping.
     *
     * @param partialTick The point between two logical "ticks"
     */
    public void updateCameraAndRender(float partialTick) {
        // The lightmap is updated before any input handling or drawing in the frame.
        lightmapHelper.update(partialTick);

        // All turning input, whether mouse, controller or keys, is applied only while the game
        // window has focus.
        if (mc.inGameHasFocus) {
            if (Mouse.isGrabbed()) {
                // Sensitivity s maps to (0.6s + 0.2)^3 * 8. At s = 0.5 that is 0.5^3 * 8 = 1.0; at
                // s = 1 it is 0.8^3 * 8, about 4.1.
                float mouseSensitivity = mc.gameSettings.mouseSensitivity.value * 0.6F + 0.2F;
                float mouseSensitivityCubed = mouseSensitivity * mouseSensitivity * mouseSensitivity * 8F;

                // Make sensitivity smaller if we're zoomed in
                if (this.zooming) {
                    mouseSensitivityCubed *= 0.25F;
                }

                // Mouse deltas come from mc.mouseInput and are scaled by the cubed factor before
                // any smoothing.
                float mouseTurnX = mc.mouseInput.deltaX * mouseSensitivityCubed;
                float mouseTurnY = mc.mouseInput.deltaY * mouseSensitivityCubed;

                // Inversion flips only the vertical turn.
                int invertMouse = 1;

                if (mc.gameSettings.invertMouse.value) {
                    invertMouse = -1;
                }

                // With smoothing on, each axis passes through its filter with a smoothing value of
                // 0.05 times the sensitivity factor.
                if (mc.gameSettings.smoothCamera.value) {
                    mouseTurnX = this.mouseFilterXAxis.func_22386_a(mouseTurnX, 0.05F * mouseSensitivityCubed);
                    mouseTurnY = this.mouseFilterYAxis.func_22386_a(mouseTurnY, 0.05F * mouseSensitivityCubed);
                } else {
                    // With smoothing off, the filters are reset on every frame.
                    this.mouseFilterXAxis.reset();
                    this.mouseFilterYAxis.reset();
                }

                mc.thePlayer.interpolateTurn(mouseTurnX, mouseTurnY * invertMouse);
            }

            if(mc.controllerInput != null) {
                // Controller turning is scaled by frame time, e.g. Time.delta 0.016 * 2000 * (0.5
                // + 0.5) = 32 per unit of stick deflection.
                double speed = Time.delta * 2000 * (mc.gameSettings.controllerSensitivity.value + 0.5f);

                if(this.zooming) {
                    speed *= 0.25;
                }

                double x = mc.controllerInput.joyRight.getX() * speed;
                // The stick's Y is negated before it is passed on as the vertical turn.
                double y = -mc.controllerInput.joyRight.getY() * speed;

                mc.thePlayer.interpolateTurn((float) x, (float) y);
            }

            // Look keys turn the camera like mouse movement
            if(!mc.gameSettings.showFrameTimes.value) {
                // Look keys turn the player only while frame times are not being shown.
                PlayerInput playerInput = mc.thePlayer.input;

                float lookX = 0;
                float lookY = 0;

                // The current key states are written to the player's input object every frame.
                playerInput.pressedLookUp = mc.gameSettings.keyLookUp.isPressed();
                playerInput.pressedLookDown = mc.gameSettings.keyLookDown.isPressed();
                playerInput.pressedLookLeft = mc.gameSettings.keyLookLeft.isPressed();
                playerInput.pressedLookRight = mc.gameSettings.keyLookRight.isPressed();

                // Each axis sums to -1, 0 or 1, so opposite keys pressed together cancel out.
                if(playerInput.pressedLookUp) lookY += 1;
                if(playerInput.pressedLookDown) lookY -= 1;
                if(playerInput.pressedLookLeft) lookX -= 1;
                if(playerInput.pressedLookRight) lookX += 1;

                // Key turning is frame-time scaled as well, e.g. 0.016 * 1000 * (0.5 + 0.5) = 16
                // per frame. It is halved while sneaking and quartered while zooming.
                float sensitivity = (float) (Time.delta * 1000 * (mc.gameSettings.mouseSensitivity.value + 0.5f));

                if(mc.thePlayer.isSneaking()) {
                    sensitivity *= 0.5F;
                }

                if(this.zooming) {
                    sensitivity *= 0.25F;
                }

                lookX *= sensitivity;
                lookY *= sensitivity;

                mc.thePlayer.interpolateTurn(lookX, lookY);
            }
        }

        // When world rendering is skipped, turning has already been applied but nothing is drawn,
        // not even the open screen.
        if (mc.skipRenderWorld) {
            return;
        }

        // Raw mouse coordinates are converted to scaled GUI coordinates, with Y flipped because
        // LWJGL measures Y from the bottom. For a 480-high window scaled to 240, a raw Y of 0
        // becomes 239.
        int width = mc.resolution.scaledWidth;
        int height = mc.resolution.scaledHeight;
        int mouseX = Mouse.getX() * width / mc.resolution.width;
        int mouseY = height - Mouse.getY() * height / mc.resolution.height - 1;

        // The frame rate defaults to 200. With vsync on an LWJGL2 window it is the display refresh
        // rate plus 20 (60 Hz gives 80); with vsync off it is the custom limit.
        int frameRate = 200;
        if(mc.gameSettings.enableVsync.value) {
            if(mc.gameWindow instanceof GameWindowLWJGL2) {
                GameWindowLWJGL2 window = (GameWindowLWJGL2) mc.gameWindow;
                frameRate = window.defaultDisplayMode.getFrequency() + 20;
            }
        } else {
            frameRate = (int) mc.gameSettings.customFpsLimit.value;
        }

        // The viewport always covers the full window resolution, not the scaled size.
        GL11.glViewport(0, 0, mc.resolution.width, mc.resolution.height);

        // render the world if one is loaded
        if (mc.theWorld != null) {
            Debug.change("world");

            // without a frame limit renderer updates are not bounded by a deadline
            if (!mc.gameSettings.enableVsync.value && mc.gameSettings.customFpsLimit.value == 0) {
                // A deadline of 0 makes renderWorld run exactly one renderer-update pass.
                // frameRate is never divided into here when the limit is 0 and vsync is off.
                renderWorld(partialTick, 0);
            } else {
                // The deadline is the previous frame's stamp plus one frame budget, e.g.
                // systemTime + 12.5 ms at 80 fps.
                renderWorld(partialTick, this.systemTime + nsPerSecond / frameRate);
            }

            Debug.change("misc");

            // The sleep is whatever is left of the frame budget, truncated to milliseconds. At 80
            // fps, 9 ms after the stamp gives (12.5 - 9) = 3 ms.
            if (mc.gameSettings.enableVsync.value || mc.gameSettings.customFpsLimit.value > 0) {
                Debug.change("sleep");
                // how long to sleep until the next frame should start
                long sleepMillis = (this.systemTime + nsPerSecond / frameRate - System.nanoTime()) / 1000000L;

                // No sleep happens when the frame is already late, or when the remaining time is
                // 500 ms or more.
                if (sleepMillis > 0 && sleepMillis < 500) {
                    try {
                        Thread.sleep(sleepMillis);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                Debug.change("misc");
            }


            // The stamp is taken after the sleep and before the HUD, so the next frame's budget is
            // counted from this point.
            this.systemTime = System.nanoTime();

            Debug.change("hud");

            // The HUD is told whether a screen is open, together with the scaled mouse position.
            mc.ingameGUI.renderGameOverlay(partialTick, mc.currentScreen != null, mouseX, mouseY);

            Debug.change("misc");

        } else {
            // Without a world, both matrices are reset and the GUI orthographic projection is set
            // up for the menu screens.
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();

            setupScaledResolution();

            // limit the frame rate without a world as well
            if (mc.gameSettings.enableVsync.value || mc.gameSettings.customFpsLimit.value > 0) {
                Debug.change("sleep");
                // This is the same budget calculation as in the world branch.
                long sleepMillis =
                        (this.systemTime + nsPerSecond / frameRate - System.nanoTime()) / 1000000L;

                // Here a late frame still gets a short sleep: 4 ms late becomes a 6 ms sleep,
                // while anything more than 10 ms late gets none.
                if (sleepMillis < 0) {
                    sleepMillis += 10;
                }

                if (sleepMillis > 0 && sleepMillis < 500) {
                    try {
                        Thread.sleep(sleepMillis);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                Debug.change("misc");
            }

            // The frame stamp is updated in the no-world branch as well, so the pacing stays
            // continuous.
            this.systemTime = System.nanoTime();
        }

        // Any open screen is drawn last, over the world and the HUD or over the bare menu
        // projection.
        if (mc.currentScreen != null) {
            Debug.change("gui");

            // Clear the depth values in the screen.
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);

            // With controller input, the screen receives the controller cursor position instead of
            // the mouse position.
            if(mc.inputType == InputType.CONTROLLER) {
                mouseX = (int) mc.controllerInput.cursorX;
                mouseY = (int) mc.controllerInput.cursorY;
            }

            // The depth buffer was cleared just before, so world depth cannot hide the screen.
            mc.currentScreen.drawScreen(mouseX, mouseY, partialTick);

            // currentScreen is read again after drawScreen, and the controller cursor is drawn on
            // top of the screen.
            if(mc.inputType == InputType.CONTROLLER && mc.currentScreen != null) {
                mc.currentScreen.drawControllerCursor();
            }

            Debug.change("misc");
        }
    }

    /**
     * Renders everything involved with the world. Calls setupCameraTransform then renders blocks, entities, particles, etc. Calls renderHand at the end
     *
     * @param partialTick The point between two logical "ticks"
     * @param systemUpdateTime The System.nanoTime() value until which renderers may keep updating, or 0 for a single update pass
     */
    public void renderWorld(float partialTick, long systemUpdateTime) {
        // The profiler section opened here is closed by the Debug.pop at the end, and each
        // Debug.change in between names the section being timed.
        Debug.push("misc");

        // The colorizers are refreshed at the start of every world frame, before any world
        // geometry is drawn.
        Colorizers.update(false);

        RenderGlobal renderGlobal = mc.renderGlobal;
        EffectRenderer effectRenderer = mc.effectRenderer;

        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_DEPTH_TEST);

        // The camera is created here as well, because a frame can run before updateRenderer has
        // ticked.
        if(mc.activeCamera == null) {
            mc.activeCamera = new EntityCameraFirstPerson(mc, mc.thePlayer);
        }

        // This method figures out what block the user is exactly looking at
        getMouseOver(partialTick);
        // activeEntity stays null for cameras that do not follow an entity, which skips the chunk
        // tracking below.
        EntityLiving activeEntity = null;
        if(mc.activeCamera instanceof EntityCamera) {
            activeEntity = ((EntityCamera) mc.activeCamera).entity;
        }

        if (activeEntity != null) {
            // Only X and Z are interpolated, because only the horizontal chunk position is needed.
            double viewEntityX = activeEntity.xo + (activeEntity.x - activeEntity.xo) * partialTick;
            double viewEntityZ = activeEntity.zo + (activeEntity.z - activeEntity.zo) * partialTick;

            IChunkProvider iChunkProvider = mc.theWorld.getChunkProvider();

            if (iChunkProvider instanceof ChunkProviderStatic) {
                ChunkProviderStatic chunkProviderStatic = (ChunkProviderStatic) iChunkProvider;

                // The position is truncated to an int and then shifted right by 4, which divides
                // by 16 rounding down. X 37.6 gives chunk 2, and X -3.5 truncates to -3, giving
                // chunk -1.
                int chunkX = MathHelper.floor_float((int) viewEntityX) >> 4;
                int chunkZ = MathHelper.floor_float((int) viewEntityZ) >> 4;

                // A static chunk provider is told which chunk the viewer is over on every frame.
                chunkProviderStatic.setCurrentChunkOver(chunkX, chunkZ);
            }
        }

        // The fog colour is computed before beginRenderWorld and before the colour buffer is
        // cleared.
        fogManager.updateFogColor(partialTick);

        Debug.change("post");

        // This begin call is paired with the endRenderWorld call inside renderHand.
        mc.renderer.beginRenderWorld(partialTick);

        //Clear the color of our last frame and the depth so we can take notice of all the depth testing and layers and all the beautiful things that make us love 3d.
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        // Face culling is enabled again after the clear and before the matrices are set up.
        GL11.glEnable(GL11.GL_CULL_FACE);
        // The projection and modelview must be complete before the frustum is read on the next
        // line.
        setupCameraTransform(partialTick);

        // Update the frustum
        Frustum.getFrustum();

        // The sky is skipped when the render-distance option disables it and in the model viewer.
        Debug.change("sky");

        if (mc.gameSettings.renderDistance.value.renderSky && !(mc.currentScreen instanceof GuiModelViewer)) {
            // The sky is drawn without fog, after the sky fog mode has been set up.
            fogManager.setupFog(FogManager.FOG_MODE_SKY, farPlaneDistance, partialTick);
            GL11.glDisable(GL11.GL_FOG);
            renderGlobal.drawSky(partialTick);
        }

        Debug.change("misc");

        // Fog is switched back on and set up for the world passes that follow the sky.
        GL11.glEnable(GL11.GL_FOG);
        fogManager.setupFog(FogManager.FOG_MODE_NORMAL, farPlaneDistance, partialTick);

        // Smooth shading is switched on for terrain only when ambient occlusion is on; it is set
        // back to flat before the entities are drawn.
        if (mc.gameSettings.ambientOcclusion.value) {
            GL11.glShadeModel(GL11.GL_SMOOTH);
        }

        // Load the frustum for the culling
        mc.renderGlobal.clipRenderersByFrustum(mc.activeCamera.getFrustum(), partialTick);

        Debug.change("aurora");

        // The aurora needs both the setting and a world type that has one.
        if (mc.gameSettings.aurora.value && mc.theWorld.getWorldType().hasAurora()) {
            renderGlobal.renderAurora(mc.activeCamera, partialTick);
        }

        Debug.change("update");

        // updateRenderers always runs at least once because it is evaluated first. With a deadline
        // it repeats while it returns false, stopping when the deadline has passed or lies more
        // than a second ahead.
        while (!mc.renderGlobal.updateRenderers(mc.activeCamera) && systemUpdateTime != 0L) {
            long remainingNanos = systemUpdateTime - System.nanoTime();

            if (remainingNanos < 0L || remainingNanos > nsPerSecond) {
                break;
            }
        }

        // Fog is set up again after the renderer updates, before terrain is drawn.
        fogManager.setupFog(FogManager.FOG_MODE_NORMAL, farPlaneDistance, partialTick);

        GL11.glEnable(GL11.GL_FOG);

        // The block atlas must be bound for the opaque terrain pass.
        TextureRegistry.blockAtlas.bindTexture();


        // Fixed-function lighting is off for terrain, which is lit through the lightmap instead.
        Lighting.disable();

        Debug.change("terrain");

        lightmapHelper.enableLightmapRendering();
        // Pass 0 is the opaque terrain; the translucent pass 1 is drawn later with blending.
        renderGlobal.sortAndRender(mc.activeCamera, 0, partialTick);

        Debug.change("entities");

        // Entities use flat shading and the standard lighting.
        GL11.glShadeModel(GL11.GL_FLAT);

        Lighting.enableLight();

        // When the fog setting is off, fog is disabled only around entities and is switched back
        // on right after them.
        if (!mc.gameSettings.fog.value) {
            GL11.glDisable(GL11.GL_FOG);
        }

        renderGlobal.renderEntities(mc.activeCamera, partialTick);

        if (!mc.gameSettings.fog.value) {
            GL11.glEnable(GL11.GL_FOG);
        }

        // Render the particles not affected by regular lighting
        Debug.change("particles");

        // The particles drawn at the origin get the entity lighting; lighting is then turned off
        // and fog set up again for the remaining particles.
        effectRenderer.renderParticlesAtOrigin(partialTick);
        Lighting.disable();
        fogManager.setupFog(FogManager.FOG_MODE_NORMAL, farPlaneDistance, partialTick);
        // Render the remaining particles
        effectRenderer.renderParticles(mc.activeCamera, partialTick);
        // The lightmap stays on from the terrain pass through both particle passes and is turned
        // off here.
        lightmapHelper.disableLightmapRendering();
        Debug.change("outline");

        // Block-breaking progress and the selection box are drawn only when something is targeted,
        // with alpha testing off while they draw.
        if (mc.objectMouseOver != null) {
            GL11.glDisable(GL11.GL_ALPHA_TEST);

            renderGlobal.drawBlockBreaking(mc.activeCamera, mc.objectMouseOver, partialTick);
            renderGlobal.drawSelectionBox(mc.activeCamera, mc.objectMouseOver, partialTick);

            GL11.glEnable(GL11.GL_ALPHA_TEST);
        }

        Debug.change("debugoverlays");

        // Render debug outlines
        if (mc.gameSettings.showCollisionBoxes.value) {
            renderGlobal.drawDebugEntityOutlines(mc.activeCamera, partialTick);
        }

        // Render all chunk borders
        if (mc.gameSettings.showChunkBorders.value) {
            renderGlobal.drawDebugChunkBorders(mc.activeCamera, partialTick);
        }

        // set up blending for the translucent pass
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Fog is reset and blending enabled before the translucent pass; culling is turned off so
        // the back faces of water show.
        fogManager.setupFog(FogManager.FOG_MODE_NORMAL, farPlaneDistance, partialTick);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_CULL_FACE);

        // The block atlas is bound again before the translucent pass.
        TextureRegistry.blockAtlas.bindTexture();

        Debug.change("water");

        // Render the translucent render pass (water and the like)

        if (mc.gameSettings.fancyGraphics.value == 1) {
            // In fancy mode, pass 1 is drawn with smooth shading when ambient occlusion is on.
            if (mc.gameSettings.ambientOcclusion.value) {
                GL11.glShadeModel(GL11.GL_SMOOTH);
            }

            // The first pass-1 render runs with all colour writes masked off.
            GL11.glColorMask(false, false, false, false);

            // The count returned here decides whether the second, visible draw happens at all.
            int waterRendered = renderGlobal.sortAndRender(mc.activeCamera, 1, partialTick);

            GL11.glColorMask(true, true, true, true);
            // Only when pass 1 returned a nonzero count are its display lists drawn again, this
            // time with colour writes on and the lightmap active.
            if (waterRendered > 0) {
                lightmapHelper.enableLightmapRendering();

                if (!mc.gameSettings.fog.value) {
                    GL11.glDisable(GL11.GL_FOG);
                }

                renderGlobal.callAllDisplayLists(1, partialTick);

                if (!mc.gameSettings.fog.value) {
                    GL11.glEnable(GL11.GL_FOG);
                }

                lightmapHelper.disableLightmapRendering();
            }
            // Flat shading is restored whether or not anything translucent was drawn.
            GL11.glShadeModel(GL11.GL_FLAT);
        } else {
            // In fast mode, pass 1 is drawn once directly with the lightmap and no colour-mask
            // step.
            lightmapHelper.enableLightmapRendering();
            renderGlobal.sortAndRender(mc.activeCamera, 1, partialTick);
            lightmapHelper.disableLightmapRendering();
        }

        Debug.change("weather");

        // reset those things again
        GL11.glDepthMask(true);
        // Culling is turned back on and blending off before the weather pass, which sets up its
        // own blend state.
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_BLEND);

        // Precipitation is drawn after the translucent blocks, so water does not overdraw it.
        renderRainSnow(partialTick);

        // Fog stays off for the rest of the frame unless clouds re-enable it.
        GL11.glDisable(GL11.GL_FOG);

        // Clouds get their own fog setup and switch fog off again when they are done.
        if (mc.gameSettings.clouds.value) {
            Debug.change("clouds");

            fogManager.setupFog(FogManager.FOG_MODE_NORMAL, farPlaneDistance, partialTick);
            GL11.glEnable(GL11.GL_FOG);

            renderGlobal.renderClouds(partialTick);

            GL11.glDisable(GL11.GL_FOG);
        }

        Debug.change("misc");

        // Before the hand is drawn, fog is set up with mode 1 passed as a literal.
        fogManager.setupFog(1, farPlaneDistance, partialTick);

        // renderHand must come last: it draws the held item and overlays and calls endRenderWorld.
        renderHand(partialTick);

        // make sure all color channels are writable again
        GL11.glColorMask(true, true, true, true);

        // This pop closes the profiler section pushed at the top of the method.
        Debug.pop();
    }

    /**
     * Adds rain and snow particles at random positions around the player
     */
    private void addRainParticles() {
        // The world and the camera are used without null checks; updateRenderer guarantees the
        // camera.
        Weather weather = mc.theWorld.getCurrentWeather();

        if (weather == null || !weather.spawnRainParticles) {
            return;
        }

        // Strength is weather intensity times weather power, halved outside fancy mode.
        float intensity = mc.theWorld.weatherManager.getWeatherIntensity() * mc.theWorld.weatherManager.getWeatherPower();

        if (mc.gameSettings.fancyGraphics.value != 1) {
            intensity /= 2.0F;
        }

        // Zero strength produces no particles and no sound, and leaves the rain sound counter
        // untouched.
        if (intensity == 0.0F) {
            return;
        }
        // Seeding from the tick count makes the particle layout depend only on the tick number.
        this.random.setSeed(rendererUpdateCount * 312987231L);

        World world = mc.theWorld;

        int cameraX = MathHelper.floor_double(mc.activeCamera.getX());
        int cameraY = MathHelper.floor_double(mc.activeCamera.getY());
        int cameraZ = MathHelper.floor_double(mc.activeCamera.getZ());

        // Offsets are nextInt(10) - nextInt(10), which lies between -9 and 9 and is most often
        // near 0, so splashes cluster around the camera.
        byte spread = 10;
        double soundX = 0;
        double soundY = 0;
        double soundZ = 0;
        int rainCount = 0;

        // The number of attempts is (int)(100 * s^2): 100 at full strength, 25 at 0.5, and 1 at
        // 0.1. The label lets the biome check skip a whole attempt.
        attemptLoop:
        for (int attempt = 0; attempt < (int) (100.0F * intensity * intensity); ++attempt) {
            int randX = cameraX + random.nextInt(spread) - random.nextInt(spread);
            int randZ = cameraZ + random.nextInt(spread) - random.nextInt(spread);
            // Particles sit on the top solid block of the column, and the block just below that
            // height decides the particle type.
            int topSolidY = world.findTopSolidBlock(randX, randZ);
            int blockId = world.getBlockId(randX, topSolidY - 1, randZ);

            // A biome whose blockedWeathers list contains the current weather gets no particle for
            // that attempt.
            Biome biome = world.getBlockBiome(randX, topSolidY, randZ);

            // skip positions whose biome blocks this weather
            for (int i = 0; i < biome.blockedWeathers.length; i++) {
                if (biome.blockedWeathers[i] == weather) {
                    continue attemptLoop;
                }
            }

            // Columns whose surface is more than 10 blocks above or below the camera get no
            // particle.
            if (topSolidY > cameraY + spread || topSolidY < cameraY - spread) {
                continue;
            }

            // A random fraction inside the block is added to X and Z so particles do not all sit
            // on block corners.
            float offsetX = this.random.nextFloat();
            float offsetZ = this.random.nextFloat();

            // A block id of 0 yields nothing. Lava gives smoke and any other block gives a rain
            // particle, raised 0.1 above the top minus that block's minY.
            if (blockId > 0) {
                if (Block.blocksList[blockId].blockMaterial == Material.lava) {
                    mc.effectRenderer.addEffect(new EntitySmokeFX(world, randX + offsetX, topSolidY + 0.1F - Block.blocksList[blockId].minY, randZ + offsetZ,
                            0.0D, 0.0D, 0.0D));
                } else {
                    // The k-th rain position replaces the sound source with probability 1/k, so
                    // every position is equally likely to be chosen. With three positions each
                    // ends up with a 1/3 chance.
                    if (random.nextInt(++rainCount) == 0) {
                        soundX = randX + offsetX;
                        soundY = topSolidY + 0.1F - Block.blocksList[blockId].minY;
                        soundZ = randZ + offsetZ;
                    }

                    mc.effectRenderer.addEffect(new EntityRainFX(world, randX + offsetX, topSolidY + 0.1F - Block.blocksList[blockId].minY, randZ + offsetZ));
                }
            }
        }

        // The counter rises only on ticks with rain. Playing needs nextInt(3) below the old count,
        // so the chance is 0, then 1/3, then 2/3, then certain, and it resets once a sound plays.
        if (rainCount > 0 && random.nextInt(3) < this.rainSoundCounter++) {
            // Reset rain sound count
            this.rainSoundCounter = 0;

            // When the sound source is more than a block above the camera and the column's height
            // value is above the camera, the sound is quieter and lower: volume 0.1 * s * 0.5 at
            // pitch 0.5 instead of 0.2 * s * 0.5 at pitch 1.
            if (soundY > mc.activeCamera.getY() + 1.0D
                    && world.getHeightValue(MathHelper.floor_double(mc.activeCamera.getX()), MathHelper.floor_double(mc.activeCamera.getZ())) > MathHelper.floor_double(mc.activeCamera.getY())) {
                mc.theWorld.playSoundEffect(null, SoundCategory.WEATHER_SOUNDS, soundX, soundY, soundZ, "ambient.weather.rain", 0.1F * mc.theWorld.weatherManager.getWeatherIntensity() * mc.theWorld.weatherManager.getWeatherPower() * 0.5F, 0.5F);
            } else {
                mc.theWorld.playSoundEffect(null, SoundCategory.WEATHER_SOUNDS, soundX, soundY, soundZ, "ambient.weather.rain", 0.2F * mc.theWorld.weatherManager.getWeatherIntensity() * mc.theWorld.weatherManager.getWeatherPower() * 0.5F, 1.0F);
            }
        }
    }

    /**
     * Renders rain and snow
     */
    protected void renderRainSnow(float partialTick) {
        // Weathers that are not marked as precipitation draw nothing and change no GL state.
        Weather weather = mc.theWorld.getCurrentWeather();

        if (weather == null || !weather.isPrecipitation) {
            return;
        }

        World world = mc.theWorld;

        // Whole-block camera coordinates choose the grid of columns; the interpolated position
        // below is used for translation.
        int posX = MathHelper.floor_double(mc.activeCamera.getX());
        int posY = MathHelper.floor_double(mc.activeCamera.getY());
        int posZ = MathHelper.floor_double(mc.activeCamera.getZ());

        Tessellator tessellator = Tessellator.instance;
        // Culling is turned off and blending and a low alpha threshold are set up for the weather
        // quads. All of these are restored at the end of the method.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);

        // Bind the weather texture
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, mc.renderEngine.getTexture(weather.texturePath));
        // Geometry is translated by the camera position interpolated across the frame, so the
        // streaks stay fixed in the world while the camera moves.
        double nextPosX = mc.activeCamera.getX(partialTick);
        double nextPosY = mc.activeCamera.getY(partialTick);
        double nextPosZ = mc.activeCamera.getZ(partialTick);

        // FLOOR Y TO AN INT
        int floorPosY = MathHelper.floor_double(nextPosY);

        // Each branch visits a 21 by 21 grid of columns, from -10 to +10 around the camera, and
        // issues one draw call per column.
        int count = 10;

        // The three precipitation types differ in texture motion and lighting. Type 1 drifts with
        // per-column random offsets and samples light near the camera, while types 0 and 2 scroll
        // on a 32-tick cycle in opposite directions and sample light at the world top.
        if (weather.precipitationType == 1) {
            // The label lets a blocked biome skip the whole column.
            for (int x = posX - count; x <= posX + count; ++x) {
                columnLoop:
                for (int z = posZ - count; z <= posZ + count; ++z) {
                    // The biome is read at the column's top solid block.
                    int topSolidY = world.findTopSolidBlock(x, z);
                    Biome biome = world.getBlockBiome(x, topSolidY, z);

                    // skip columns whose biome blocks this weather
                    for (int i = 0; i < biome.blockedWeathers.length; i++) {
                        if (biome.blockedWeathers[i] == weather) {
                            continue columnLoop;
                        }
                    }

                    // The surface height is clamped to 0 so that a column with no solid block
                    // still gets a valid span.
                    if (topSolidY < 0) {
                        topSolidY = 0;
                    }

                    // Light is sampled at whichever is higher, the surface or the camera's block
                    // level.
                    int lightY = topSolidY;

                    if (lightY < floorPosY) {
                        lightY = floorPosY;
                    }

                    // The streak spans from max(cameraY - 10, surface) to max(cameraY + 10,
                    // surface). With camera Y 64 and surface 60 that is 60..74; with surface 80
                    // both ends are 80, and the column is skipped below.
                    int minY = posY - count;
                    int maxY = posY + count;

                    if (minY < topSolidY) {
                        minY = topSolidY;
                    }

                    if (maxY < topSolidY) {
                        maxY = topSolidY;
                    }

                    float uvScale = 1.0F;

                    // An empty span means the surface is at or above the top of the band, so
                    // nothing is drawn.
                    if (minY == maxY) {
                        continue;
                    }

                    // Seeding from the column coordinates keeps each column's random values the
                    // same from frame to frame.
                    random.setSeed(x * x * 3121 + x * 45238971 + z * z * 418711 + z * 13761);

                    // globalTime grows without bound, while interpolatedWorldTime cycles from 0 to
                    // 1 every 512 ticks because of the & 511 mask.
                    float globalTime = rendererUpdateCount + partialTick;
                    float interpolatedWorldTime = ((rendererUpdateCount & 511) + partialTick) / 512.0F;

                    // Each offset is a random base plus a Gaussian drift scaled by elapsed time,
                    // so columns slide at different speeds and directions.
                    float uOffset = random.nextFloat() + globalTime * 0.01F * (float) random.nextGaussian();
                    float vOffset = random.nextFloat() + globalTime * (float) random.nextGaussian() * 0.001F;

                    double dX = (x + 0.5F) - mc.activeCamera.getX();
                    double dZ = (z + 0.5F) - mc.activeCamera.getZ();
                    // The horizontal distance is divided by 10, giving about 1.0 ten blocks away
                    // along an axis and about 1.41 at the grid corners.
                    float distanceFromCenter = MathHelper.sqrt_double(dX * dX + dZ * dZ) / count;

                    tessellator.startDrawingQuads();

                    // Full-bright mode replaces the sampled brightness with 1.
                    float light = world.getLightBrightness(x, lightY, z);

                    if (mc.fullbright) {
                        light = 1.0F;
                    }

                    // Alpha is ((1 - d^2) * 0.3 + 0.5) * intensity * power: 0.8 at the centre, 0.5
                    // at d = 1 and about 0.2 at the corners, before the weather factors are
                    // applied.
                    GL11.glColor4f(light,light,light, ((1.0F - distanceFromCenter * distanceFromCenter) * 0.3F + 0.5F) * world.weatherManager.getWeatherIntensity() * world.weatherManager.getWeatherPower());
                    // The translation is set before the vertices are added and cleared before
                    // draw.
                    tessellator.setTranslation(-nextPosX, -nextPosY, -nextPosZ);

                    // Two quads cross at the column centre, one spanning X and one spanning Z. V
                    // is y/4 plus the offsets, so the texture repeats every 4 blocks of height.
                    tessellator.addVertexWithUV(x + 0, minY, z + 0.5D, 0.0F * uvScale + uOffset, minY * uvScale / 4.0F + interpolatedWorldTime * uvScale + vOffset);
                    tessellator.addVertexWithUV(x + 1, minY, z + 0.5D, 1.0F * uvScale + uOffset, minY * uvScale / 4.0F + interpolatedWorldTime * uvScale + vOffset);
                    tessellator.addVertexWithUV(x + 1, maxY, z + 0.5D, 1.0F * uvScale + uOffset, maxY * uvScale / 4.0F + interpolatedWorldTime * uvScale + vOffset);
                    tessellator.addVertexWithUV(x + 0, maxY, z + 0.5D, 0.0F * uvScale + uOffset, maxY * uvScale / 4.0F + interpolatedWorldTime * uvScale + vOffset);

                    tessellator.addVertexWithUV(x + 0.5D, minY, z + 0, 0.0F * uvScale + uOffset, minY * uvScale / 4.0F + interpolatedWorldTime * uvScale + vOffset);
                    tessellator.addVertexWithUV(x + 0.5D, minY, z + 1, 1.0F * uvScale + uOffset, minY * uvScale / 4.0F + interpolatedWorldTime * uvScale + vOffset);
                    tessellator.addVertexWithUV(x + 0.5D, maxY, z + 1, 1.0F * uvScale + uOffset, maxY * uvScale / 4.0F + interpolatedWorldTime * uvScale + vOffset);
                    tessellator.addVertexWithUV(x + 0.5D, maxY, z + 0, 0.0F * uvScale + uOffset, maxY * uvScale / 4.0F + interpolatedWorldTime * uvScale + vOffset);

                    // The translation is cleared so that later tessellator users start from zero.
                    tessellator.setTranslation(0, 0, 0);
                    tessellator.draw();
                }
            }
        } else if (weather.precipitationType == 0) {
            // Type 0 uses the same grid, biome and span rules but has no clamp at 0 and no
            // separate light height.
            for (int x = posX - count; x <= posX + count; ++x) {
                columnLoop:
                for (int z = posZ - count; z <= posZ + count; ++z) {
                    int topSolidY = world.findTopSolidBlock(x, z);
                    Biome biome = world.getBlockBiome(x, topSolidY, z);

                    // skip columns whose biome blocks this weather
                    for (int i = 0; i < biome.blockedWeathers.length; i++) {
                        if (biome.blockedWeathers[i] == weather) {
                            continue columnLoop;
                        }
                    }

                    int minY = posY - count;
                    int maxY = posY + count;

                    if (minY < topSolidY) {
                        minY = topSolidY;
                    }

                    if (maxY < topSolidY) {
                        maxY = topSolidY;
                    }

                    float uvScale = 1.0F;

                    if (minY == maxY) {
                        continue;
                    }

                    random.setSeed(x * x * 3121 + x * 45238971 + z * z * 418711 + z * 13761);

                    // The scroll phase is ((tick count + column hash) & 31) + partialTick, divided
                    // by 32 and scaled by 3 to 4. A masked value of 16 with a random 0.5 gives 0.5
                    // * 3.5 = 1.75.
                    float vOffset = ((rendererUpdateCount + x * x * 3121 + x * 45238971 + z * z * 418711 + z * 13761) & 31) + partialTick;
                    vOffset /= 32.0F;
                    vOffset *= 3.0F + random.nextFloat();

                    double dX = (x + 0.5F) - mc.activeCamera.getX();
                    double dZ = (z + 0.5F) - mc.activeCamera.getZ();
                    float distanceFromCenter = (MathHelper.sqrt_double(dX * dX + dZ * dZ)) / count;

                    tessellator.startDrawingQuads();

                    // Light is sampled at the world's top and mapped to 0.15 + 0.85 * brightness,
                    // so a brightness of 0 still gives 0.15.
                    float light = world.getLightBrightness(x, world.getHeightBlocks(), z) * 0.85F + 0.15F;

                    if (mc.fullbright) {
                        light = 1.0F;
                    }

                    // Alpha is ((1 - d^2) * 0.5 + 0.5) * (intensity - 0.1) * power, which is 1.0 *
                    // (intensity - 0.1) * power at the centre.
                    GL11.glColor4f(light,light,light, ((1.0F - distanceFromCenter * distanceFromCenter) * 0.5F + 0.5F) * (world.weatherManager.getWeatherIntensity() - 0.1F) * world.weatherManager.getWeatherPower());
                    tessellator.setTranslation(-nextPosX, -nextPosY, -nextPosZ);

                    // Here the scroll phase is added to V, which moves the texture one way as time
                    // passes.
                    tessellator.addVertexWithUV(x + 0, minY, z + 0.5D, 0.0F * uvScale, minY * uvScale / 4.0F + vOffset * uvScale);
                    tessellator.addVertexWithUV(x + 1, minY, z + 0.5D, 1.0F * uvScale, minY * uvScale / 4.0F + vOffset * uvScale);
                    tessellator.addVertexWithUV(x + 1, maxY, z + 0.5D, 1.0F * uvScale, maxY * uvScale / 4.0F + vOffset * uvScale);
                    tessellator.addVertexWithUV(x + 0, maxY, z + 0.5D, 0.0F * uvScale, maxY * uvScale / 4.0F + vOffset * uvScale);

                    tessellator.addVertexWithUV(x + 0.5D, minY, z + 0, 0.0F * uvScale, minY * uvScale / 4.0F + vOffset * uvScale);
                    tessellator.addVertexWithUV(x + 0.5D, minY, z + 1, 1.0F * uvScale, minY * uvScale / 4.0F + vOffset * uvScale);
                    tessellator.addVertexWithUV(x + 0.5D, maxY, z + 1, 1.0F * uvScale, maxY * uvScale / 4.0F + vOffset * uvScale);
                    tessellator.addVertexWithUV(x + 0.5D, maxY, z + 0, 0.0F * uvScale, maxY * uvScale / 4.0F + vOffset * uvScale);

                    tessellator.setTranslation(0, 0, 0);
                    tessellator.draw();
                }
            }
        } else if (weather.precipitationType == 2) {
            // Type 2 matches type 0 except for the sign of the scroll.
            for (int x = posX - count; x <= posX + count; ++x) {
                columnLoop:
                for (int z = posZ - count; z <= posZ + count; ++z) {
                    int topSolidY = world.findTopSolidBlock(x, z);
                    Biome biome = world.getBlockBiome(x, topSolidY, z);

                    // skip columns whose biome blocks this weather
                    for (int i = 0; i < biome.blockedWeathers.length; i++) {
                        if (biome.blockedWeathers[i] == weather) {
                            continue columnLoop;
                        }
                    }

                    int minY = posY - count;
                    int maxY = posY + count;

                    if (minY < topSolidY) {
                        minY = topSolidY;
                    }

                    if (maxY < topSolidY) {
                        maxY = topSolidY;
                    }

                    float uvScale = 1.0F;

                    if (minY == maxY) {
                        continue;
                    }

                    random.setSeed(x * x * 3121 + x * 45238971 + z * z * 418711 + z * 13761);

                    // The phase is computed exactly as in type 0, so columns have the same speeds
                    // and phases.
                    float vOffset = ((rendererUpdateCount + x * x * 3121 + x * 45238971 + z * z * 418711 + z * 13761) & 31) + partialTick;
                    vOffset /= 32.0F;
                    vOffset *= 3.0F + random.nextFloat();

                    double dX = (x + 0.5F) - mc.activeCamera.getX();
                    double dZ = (z + 0.5F) - mc.activeCamera.getZ();
                    float distanceFromCenter = (MathHelper.sqrt_double(dX * dX + dZ * dZ)) / count;

                    tessellator.startDrawingQuads();

                    float light = world.getLightBrightness(x, world.getHeightBlocks(), z) * 0.85F + 0.15F;

                    if (mc.fullbright) {
                        light = 1.0F;
                    }

                    GL11.glColor4f(light,light,light, ((1.0F - distanceFromCenter * distanceFromCenter) * 0.5F + 0.5F) * (world.weatherManager.getWeatherIntensity() - 0.1F)* world.weatherManager.getWeatherPower());
                    tessellator.setTranslation(-nextPosX, -nextPosY, -nextPosZ);

                    // Subtracting the phase scrolls the texture in the opposite direction to type
                    // 0.
                    tessellator.addVertexWithUV(x + 0, minY, z + 0.5D, 0.0F * uvScale, minY * uvScale / 4.0F - vOffset * uvScale);
                    tessellator.addVertexWithUV(x + 1, minY, z + 0.5D, 1.0F * uvScale, minY * uvScale / 4.0F - vOffset * uvScale);
                    tessellator.addVertexWithUV(x + 1, maxY, z + 0.5D, 1.0F * uvScale, maxY * uvScale / 4.0F - vOffset * uvScale);
                    tessellator.addVertexWithUV(x + 0, maxY, z + 0.5D, 0.0F * uvScale, maxY * uvScale / 4.0F - vOffset * uvScale);

                    tessellator.addVertexWithUV(x + 0.5D, minY, z + 0, 0.0F * uvScale, minY * uvScale / 4.0F - vOffset * uvScale);
                    tessellator.addVertexWithUV(x + 0.5D, minY, z + 1, 1.0F * uvScale, minY * uvScale / 4.0F - vOffset * uvScale);
                    tessellator.addVertexWithUV(x + 0.5D, maxY, z + 1, 1.0F * uvScale, maxY * uvScale / 4.0F - vOffset * uvScale);
                    tessellator.addVertexWithUV(x + 0.5D, maxY, z + 0, 0.0F * uvScale, maxY * uvScale / 4.0F - vOffset * uvScale);

                    tessellator.setTranslation(0, 0, 0);
                    tessellator.draw();
                }
            }
        }


        // The GL state is restored: culling on, blending off and the alpha threshold back at 0.1.
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
    }

    /**
     * Sets up the 2D GUI projection: the depth buffer is cleared, and the orthographic view spans
     * the exact scaled size with Y growing downward and depth from 1000 to 3000.
     */
    public void setupScaledResolution() {
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, mc.resolution.scaledWidthExact, mc.resolution.scaledHeightExact, 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        // Moving the view 2000 back puts GUI geometry drawn at z 0 in the middle of the 1000..3000
        // depth range.
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
    }
}
