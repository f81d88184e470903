// Stand-in for the host game's zombie model.
package net.minecraft.client.render.model;

public class ModelZombie extends ModelBiped {
}
