// Stand-in for the host game's primed TNT renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.EntityTNT;

public class TNTRenderer extends EntityRenderer<EntityTNT> {
}
