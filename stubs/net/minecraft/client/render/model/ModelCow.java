// Stand-in for the host game's cow model.
package net.minecraft.client.render.model;

public class ModelCow extends ModelBase {
}
