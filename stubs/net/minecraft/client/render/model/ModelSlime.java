// Stand-in for the host game's slime model.
package net.minecraft.client.render.model;

public class ModelSlime extends ModelBase {
	public ModelSlime(int bodyTextureY) {
	}
}
