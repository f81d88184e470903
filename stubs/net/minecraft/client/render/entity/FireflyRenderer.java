// Stand-in for the host game's firefly cluster renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.animal.EntityFireflyCluster;

public class FireflyRenderer extends EntityRenderer<EntityFireflyCluster> {
}
