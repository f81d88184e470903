// Stand-in for the host game's scorpion renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.monster.EntityScorpion;

public class ScorpionRenderer extends EntityRenderer<EntityScorpion> {
}
