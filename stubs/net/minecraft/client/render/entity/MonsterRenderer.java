// Stand-in for the host game's human monster renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.monster.EntityHuman;

public class MonsterRenderer extends EntityRenderer<EntityHuman> {
}
