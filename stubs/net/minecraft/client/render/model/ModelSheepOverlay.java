// Stand-in for the host game's sheep overlay model.
package net.minecraft.client.render.model;

public class ModelSheepOverlay extends ModelBase {
}
