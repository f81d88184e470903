// Stand-in for the host game's renderer of thrown items (snowball, egg, pebble), each drawn with its item's icon.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.item.Item;

public class SnowballRenderer extends EntityRenderer<Entity> {
	public SnowballRenderer(Item item) {
	}
}
