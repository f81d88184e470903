// Stand-in for the host game's spider renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.monster.EntitySpider;

public class SpiderRenderer extends EntityRenderer<EntitySpider> {
}
