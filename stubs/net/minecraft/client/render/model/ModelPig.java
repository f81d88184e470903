// Stand-in for the host game's pig model.
package net.minecraft.client.render.model;

public class ModelPig extends ModelBase {
	public ModelPig() {
	}

	public ModelPig(float inflate) {
	}
}
