// Stand-in for the host game's chicken model.
package net.minecraft.client.render.model;

public class ModelChicken extends ModelBase {
}
