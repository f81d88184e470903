// Stand-in for the host game's boat renderer.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.vehicle.EntityBoat;

public class BoatRenderer extends EntityRenderer<EntityBoat> {
}
