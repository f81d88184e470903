// Stand-in for the game's camera helper: whether the camera's block is of a given liquid.
package net.minecraft.client.render.camera;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.material.Material;
import net.minecraft.core.world.World;

public class CameraUtil {
    public static boolean isUnderLiquid(ICamera camera, World world, Material material, float partialTick) {
        Block block = world.getBlock((int) Math.floor(camera.getX(partialTick)), (int) Math.floor(camera.getY(partialTick)), (int) Math.floor(camera.getZ(partialTick)));
        return block != null && block.blockMaterial == material;
    }
}
