// Stand-in for the host game's wolf model.
package net.minecraft.client.render.model;

public class ModelWolf extends ModelBase {
	public ModelWolf(float inflate) {
	}
}
