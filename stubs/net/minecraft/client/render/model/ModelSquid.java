// Stand-in for the host game's squid model.
package net.minecraft.client.render.model;

public class ModelSquid extends ModelBase {
}
