// Stand-in for the host game's entity model base, the type the renderers take.
package net.minecraft.client.render.model;

public class ModelBase {
}
