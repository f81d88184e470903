// Stand-in for the host game's biped model.
package net.minecraft.client.render.model;

public class ModelBiped extends ModelBase {
}
