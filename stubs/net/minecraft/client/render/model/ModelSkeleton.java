// Stand-in for the host game's skeleton model.
package net.minecraft.client.render.model;

public class ModelSkeleton extends ModelZombie {
}
