// Stand-in for the host game's fishing bobber renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.EntityBobber;

public class BobberRenderer extends EntityRenderer<EntityBobber> {
}
