// Stand-in for the host game's local player: look input, mouse turning and portal time.
package net.minecraft.client.entity.player;

import net.minecraft.client.input.PlayerInput;
import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.world.World;

public class EntityPlayerSP extends EntityPlayer {
	public PlayerInput input;
	public float timeInPortal, prevTimeInPortal;

	public EntityPlayerSP(World world) {
		super(world);
	}

	public float getFovModifier() {
		return 1.0F;
	}

	/** Turns by a mouse delta: 0.15 degrees a unit, pitch held within straight up and down. */
	public void interpolateTurn(float dx, float dy) {
		yRot += dx * 0.15F;
		xRot = Math.max(-90.0F, Math.min(90.0F, xRot - dy * 0.15F));
	}

	/** The placement mode only matters to a server, which this client has none of. */
	public void syncPlacementMode() {
	}
}
