/*
 * Maps entity classes to the renderers that draw them and routes each draw call to the right one.
 * The constructor registers one renderer per known class and hands each of them this dispatcher. A
 * lookup for a class with no entry walks up its superclasses and stores the match under the
 * original class. Each frame, cacheActiveRenderInfo must run before rendering so that camera data,
 * world and texture engine are in place; renderEntity then interpolates an entity between ticks,
 * sets its colour and draws it at an offset from the static renderPos origin.
 */
package net.minecraft.client.render;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.camera.ICamera;
import net.minecraft.client.render.entity.ArmoredZombieRenderer;
import net.minecraft.client.render.entity.ArrowRenderer;
import net.minecraft.client.render.entity.BoatRenderer;
import net.minecraft.client.render.entity.BobberRenderer;
import net.minecraft.client.render.entity.CannonballRenderer;
import net.minecraft.client.render.entity.ChickenRenderer;
import net.minecraft.client.render.entity.CowRenderer;
import net.minecraft.client.render.entity.CreeperRenderer;
import net.minecraft.client.render.entity.DefaultRenderer;
import net.minecraft.client.render.entity.EntityRenderer;
import net.minecraft.client.render.entity.FallingSandRenderer;
import net.minecraft.client.render.entity.FireballRenderer;
import net.minecraft.client.render.entity.FireflyRenderer;
import net.minecraft.client.render.entity.GhastRenderer;
import net.minecraft.client.render.entity.GiantRenderer;
import net.minecraft.client.render.entity.ItemEntityRenderer;
import net.minecraft.client.render.entity.LightningBoltRenderer;
import net.minecraft.client.render.entity.LivingRenderer;
import net.minecraft.client.render.entity.MinecartRenderer;
import net.minecraft.client.render.entity.MobRenderer;
import net.minecraft.client.render.entity.MonsterRenderer;
import net.minecraft.client.render.entity.PaintingRenderer;
import net.minecraft.client.render.entity.PigRenderer;
import net.minecraft.client.render.entity.PlayerRenderer;
import net.minecraft.client.render.entity.ScorpionRenderer;
import net.minecraft.client.render.entity.SheepRenderer;
import net.minecraft.client.render.entity.SlimeRenderer;
import net.minecraft.client.render.entity.SnowballRenderer;
import net.minecraft.client.render.entity.SpiderRenderer;
import net.minecraft.client.render.entity.SquidRenderer;
import net.minecraft.client.render.entity.TNTRenderer;
import net.minecraft.client.render.entity.WolfRenderer;
import net.minecraft.client.render.model.ModelBiped;
import net.minecraft.client.render.model.ModelChicken;
import net.minecraft.client.render.model.ModelCow;
import net.minecraft.client.render.model.ModelPig;
import net.minecraft.client.render.model.ModelSheep;
import net.minecraft.client.render.model.ModelSheepOverlay;
import net.minecraft.client.render.model.ModelSheepWool;
import net.minecraft.client.render.model.ModelSkeleton;
import net.minecraft.client.render.model.ModelSlime;
import net.minecraft.client.render.model.ModelSquid;
import net.minecraft.client.render.model.ModelWolf;
import net.minecraft.client.render.model.ModelZombie;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.Global;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityBobber;
import net.minecraft.core.entity.EntityFallingSand;
import net.minecraft.core.entity.EntityItem;
import net.minecraft.core.entity.EntityLightningBolt;
import net.minecraft.core.entity.EntityLiving;
import net.minecraft.core.entity.EntityPainting;
import net.minecraft.core.entity.EntityTNT;
import net.minecraft.core.entity.animal.EntityChicken;
import net.minecraft.core.entity.animal.EntityCow;
import net.minecraft.core.entity.animal.EntityFireflyCluster;
import net.minecraft.core.entity.animal.EntityPig;
import net.minecraft.core.entity.animal.EntitySheep;
import net.minecraft.core.entity.animal.EntitySquid;
import net.minecraft.core.entity.animal.EntityWolf;
import net.minecraft.core.entity.monster.EntityArmoredZombie;
import net.minecraft.core.entity.monster.EntityCreeper;
import net.minecraft.core.entity.monster.EntityGhast;
import net.minecraft.core.entity.monster.EntityGiant;
import net.minecraft.core.entity.monster.EntityHuman;
import net.minecraft.core.entity.monster.EntityScorpion;
import net.minecraft.core.entity.monster.EntitySkeleton;
import net.minecraft.core.entity.monster.EntitySlime;
import net.minecraft.core.entity.monster.EntitySnowman;
import net.minecraft.core.entity.monster.EntitySpider;
import net.minecraft.core.entity.monster.EntityZombie;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.entity.projectile.EntityArrow;
import net.minecraft.core.entity.projectile.EntityCannonball;
import net.minecraft.core.entity.projectile.EntityEgg;
import net.minecraft.core.entity.projectile.EntityFireball;
import net.minecraft.core.entity.projectile.EntityPebble;
import net.minecraft.core.entity.projectile.EntitySnowball;
import net.minecraft.core.entity.vehicle.EntityBoat;
import net.minecraft.core.entity.vehicle.EntityMinecart;
import net.minecraft.core.item.Item;
import net.minecraft.core.world.World;

import org.lwjgl.opengl.GL11;

public class EntityRenderDispatcher {
	/**
	 * Keyed by exact runtime class; grows at run time as getRenderer caches inherited renderers
	 * for unregistered subclasses, so several keys can share one renderer instance.
	 */
	private final Map<Class<?>, EntityRenderer<?>> renderers = new HashMap<>();
	
	/**
	 * Private; the only instance is built by the static field initializer, so every renderer is
	 * created exactly once per run.
	 */
	private EntityRenderDispatcher() {
		renderers.put(EntitySpider.class, new SpiderRenderer());
		renderers.put(EntityScorpion.class, new ScorpionRenderer());
		renderers.put(EntityPig.class, new PigRenderer(new ModelPig(), new ModelPig(0.5F), 0.7F));
		renderers.put(EntitySheep.class, new SheepRenderer(new ModelSheep(), new ModelSheepWool(), new ModelSheepOverlay(), 0.7F));
		renderers.put(EntityCow.class, new CowRenderer(new ModelCow(), 0.7F));
		renderers.put(EntityWolf.class, new WolfRenderer(new ModelWolf(0.0F), 0.5F));
		renderers.put(EntityChicken.class, new ChickenRenderer(new ModelChicken(), 0.3F));
		renderers.put(EntityCreeper.class, new CreeperRenderer());
		renderers.put(EntitySkeleton.class, new MobRenderer<EntitySkeleton>(new ModelSkeleton(), 0.5F));
		renderers.put(EntityZombie.class, new MobRenderer<>(new ModelZombie(), 0.5F));
		renderers.put(EntitySnowman.class, new MobRenderer<EntitySnowman>(new ModelZombie(), 0.5F));
		renderers.put(EntityArmoredZombie.class, new ArmoredZombieRenderer(new ModelZombie(), 0.5F));
		renderers.put(EntitySlime.class, new SlimeRenderer(new ModelSlime(16), new ModelSlime(0), 0.25F));
		renderers.put(EntityPlayer.class, new PlayerRenderer());
		renderers.put(EntityHuman.class, new MonsterRenderer());
		renderers.put(EntityGiant.class, new GiantRenderer(new ModelZombie(), 0.5F, 6.0F));
		renderers.put(EntityGhast.class, new GhastRenderer());
		renderers.put(EntitySquid.class, new SquidRenderer(new ModelSquid(), 0.7F));
		// Catch-all for living entities with no closer entry; getRenderer reaches it through the
		// superclass walk.
		renderers.put(EntityLiving.class, new LivingRenderer<>(new ModelBiped(), 0.5F));
		// The Entity entry ends every superclass walk, so any entity class resolves to some
		// renderer.
		renderers.put(Entity.class, new DefaultRenderer());
		renderers.put(EntityPainting.class, new PaintingRenderer());
		renderers.put(EntityArrow.class, new ArrowRenderer());
		renderers.put(EntitySnowball.class, new SnowballRenderer(Item.ammoSnowball));
		renderers.put(EntityEgg.class, new SnowballRenderer(Item.eggChicken));
		renderers.put(EntityFireball.class, new FireballRenderer());
		renderers.put(EntityItem.class, new ItemEntityRenderer());
		renderers.put(EntityTNT.class, new TNTRenderer());
		renderers.put(EntityFallingSand.class, new FallingSandRenderer());
		renderers.put(EntityMinecart.class, new MinecartRenderer());
		renderers.put(EntityBoat.class, new BoatRenderer());
		renderers.put(EntityBobber.class, new BobberRenderer());
		renderers.put(EntityFireflyCluster.class, new FireflyRenderer());
		renderers.put(EntityLightningBolt.class, new LightningBoltRenderer());
		renderers.put(EntityCannonball.class, new CannonballRenderer());
		renderers.put(EntityPebble.class, new SnowballRenderer(Item.ammoPebble));
		
		// Runs only over the constructor's entries; entries cached later reuse these same
		// instances, so they already point back here.
		for (EntityRenderer<?> renderer : renderers.values()) {
			renderer.setRenderDispatcher(this);
		}
	}
	
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<T> getRenderer(Class<? extends Entity> entityClass) {
		EntityRenderer<? extends Entity> renderer = renderers.get(entityClass);
		
		// No renderer registered for this class: use the superclass's renderer and cache it
		if (renderer == null && entityClass != Entity.class) {
			// Recurses one level up the class hierarchy. For an unregistered class C that extends
			// EntityLiving, the lookup misses, recurses on EntityLiving, finds the LivingRenderer
			// and returns it.
			renderer = this.getRenderer((Class<? extends Entity>) entityClass.getSuperclass());
			// Stores the inherited renderer under the subclass so later lookups for C hit the map
			// directly instead of walking again.
			renderers.put(entityClass, renderer);
		}
		
		// Unchecked cast: the caller's type parameter is trusted to match the entity the renderer
		// was registered for.
		return (EntityRenderer<T>) renderer;
	}
	
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<T> getRenderer(Entity entity) {
		// Resolves by the entity's runtime class, not its static type, so subclasses get their
		// most specific registered renderer.
		return this.getRenderer((Class<? extends Entity>) entity.getClass());
	}
	
	/**
	 * Stores per-frame state for renderers to read. The camera values are sampled at partialTick,
	 * the angles narrowed to float; distanceToLerpSquared reads the positions stored here.
	 */
	public void cacheActiveRenderInfo(World world, RenderEngine textureManager, FontRenderer fontRenderer, ICamera camera, GameSettings gameSettings, float partialTick) {
		this.world = world;
		this.renderEngine = textureManager;
		this.gameSettings = gameSettings;
		this.fontRenderer = fontRenderer;
		this.camera = camera;
		// Yaw and pitch are read before the position; the camera is sampled at the same
		// partialTick for all five values.
		this.viewLerpYaw = (float) camera.getYRot(partialTick);
		this.viewLerpPitch = (float) camera.getXRot(partialTick);
		this.viewLerpPosX = camera.getX(partialTick);
		this.viewLerpPosY = camera.getY(partialTick);
		this.viewLerpPosZ = camera.getZ(partialTick);
	}
	
	public <T extends Entity> void renderEntity(Tessellator tessellator, T entity, float partialTick) {
		// Linear interpolation between the previous tick and the current one; with xo = 10, x = 14
		// and partialTick 0.25 the result is 10 + 4 × 0.25 = 11.
		double lerpPosX = entity.xo + (entity.x - entity.xo) * partialTick;
		double lerpPosY = entity.yo + (entity.y - entity.yo) * partialTick;
		double lerpPosZ = entity.zo + (entity.z - entity.zo) * partialTick;
		float lerpYaw = entity.yRotO + (entity.yRot - entity.yRotO) * partialTick;
		float brightness;
		// With the lightmap on, the vertex colour stays white and lighting comes from the lightmap
		// coordinate set next; otherwise the colour itself carries the entity's brightness.
		if (LightmapHelper.isLightmapEnabled()) {
			brightness = 1F;
			LightmapHelper.setLightmapCoord(entity.getLightmapCoord(partialTick));
		} else if (Global.accessor.isFullbrightEnabled()) brightness = 1F;
		else brightness = entity.getBrightness(partialTick);
		
		// Applied after the branch, so fullbright forces white in all three cases, including the
		// lightmap one.
		if (Global.accessor.isFullbrightEnabled()) brightness = 1F;
		
		// Sets the current GL colour that the renderer's draws pick up unless they override it.
		GL11.glColor3f(brightness, brightness, brightness);
		// Positions are passed relative to the static renderPos fields; nothing in this class
		// writes them, so they must hold this frame's origin before the call.
		this.renderEntityWithPosYaw(tessellator, entity, lerpPosX - renderPosX, lerpPosY - renderPosY, lerpPosZ - renderPosZ, lerpYaw, partialTick);
	}
	
	/**
	 * Takes an already relative position and yaw, so callers can draw an entity at any spot
	 * without the interpolation in renderEntity.
	 */
	public <T extends Entity> void renderEntityWithPosYaw(Tessellator tessellator, T entity, double x, double y, double z, float yaw, float partialTick) {
		EntityRenderer<T> renderer = this.getRenderer(entity);
		if (renderer != null) {
			// The body is drawn before its shadow and fire so those effects go over it.
			renderer.doRender(tessellator, entity, x, y, z, yaw, partialTick);
			renderer.doRenderShadowAndFire(tessellator, entity, x, y, z, yaw, partialTick);
		}
	}
	
	/**
	 * Preview path: draws only the body through doRenderPreview, with no shadow or fire pass.
	 */
	public <T extends Entity> void renderEntityPreviewWithPosYaw(Tessellator tessellator, T entity, double x, double y, double z, float yaw, float partialTick) {
		EntityRenderer<T> renderer = this.getRenderer(entity);
		if (renderer != null) {
			renderer.doRenderPreview(tessellator, entity, x, y, z, yaw, partialTick);
		}
	}
	
	public void unloadEntityRenderers() {
		// Iterates map values, which include cached subclass entries, so a renderer shared by
		// several keys receives onUnload once per key.
		for (EntityRenderer<?> renderer : renderers.values()) {
			renderer.onUnload();
		}
	}
	
	/**
	 * Changes only the world; the camera fields keep their values until the next
	 * cacheActiveRenderInfo.
	 */
	public void setWorld(World world) {
		this.world = world;
	}
	
	/**
	 * Squared distance to the camera position from the last cacheActiveRenderInfo, which avoids a
	 * square root; a point offset by (3, 4, 0) gives 25.
	 */
	public double distanceToLerpSquared(double x, double y, double z) {
		double dx = x - viewLerpPosX;
		double dy = y - viewLerpPosY;
		double dz = z - viewLerpPosZ;
		return dx * dx + dy * dy + dz * dz;
	}
	
	public FontRenderer getFontRenderer() {
		return fontRenderer;
	}
	
	/**
	 * Initialized when the class loads, which runs the constructor; the instance fields below stay
	 * null or zero until cacheActiveRenderInfo is called.
	 */
	public static EntityRenderDispatcher instance = new EntityRenderDispatcher();
	
	private FontRenderer fontRenderer;
	/**
	 * Static and shared by all callers; renderEntity subtracts these from each interpolated entity
	 * position.
	 */
	public static double renderPosX;
	public static double renderPosY;
	public static double renderPosZ;
	public RenderEngine renderEngine;
	public ItemRenderer itemRenderer;
	public World world;
	public ICamera camera;
	public float viewLerpYaw;
	public float viewLerpPitch;
	public GameSettings gameSettings;
	public double viewLerpPosX;
	public double viewLerpPosY;
	public double viewLerpPosZ;
}
