// Stand-in for the host game's sheep wool model.
package net.minecraft.client.render.model;

public class ModelSheepWool extends ModelBase {
}
