// Stand-in for the game's BlockPistonHead: the pushing head of a piston, with the face it shows.
package net.minecraft.core.block.piston;

import net.minecraft.client.render.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;

public class BlockPistonHead extends Block {
    public IconCoordinate faceTexture;

    public BlockPistonHead(String key, int id) {
        super(key, id);
    }

    public void setFaceTexture(IconCoordinate faceTexture) {
        this.faceTexture = faceTexture;
    }

    public void resetFace() {
        faceTexture = null;
    }
}
