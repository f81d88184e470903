// Stand-in for the host game's sheep model.
package net.minecraft.client.render.model;

public class ModelSheep extends ModelBase {
}
