/*
 * Stand-in for the game's world list: on its first tick it loads saves/<worldName>/level.dat
 * (World1 unless the create-world screen named another), or builds the small world and saves it
 * there, adds the player and a few entities, enters it and closes. With Shift held it opens the
 * create-world screen instead, and enters the world when shown again.
 */
package net.minecraft.client.gui;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.client.entity.player.EntityPlayerSP;
import net.minecraft.client.gui.createworld.GuiCreateWorld;
import net.minecraft.client.input.PlayerInput;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.TileEntityFlowerJar;
import net.minecraft.core.block.entity.TileEntitySign;
import net.minecraft.core.block.piston.TileEntityPistonMoving;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityItem;
import net.minecraft.core.entity.animal.EntityPig;
import net.minecraft.core.entity.monster.EntityZombie;
import net.minecraft.core.entity.projectile.EntityArrow;
import net.minecraft.core.world.World;

import org.lwjgl.input.Keyboard;

public class GuiSelectWorld extends GuiScreen {
    public String worldName = "World1";

    public GuiSelectWorld(GuiScreen parent) {
        super(parent);
    }

    @Override
    public void tick() {
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT)) {
            mc.displayGuiScreen(new GuiCreateWorld(this));
            return;
        }
        File file = new File(mc.getMinecraftDir(), "saves/" + worldName + "/level.dat");
        World world;
        try {
            if (file.exists()) {
                world = World.load(file);
            } else {
                world = buildWorld();
                world.save(file);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // A world of one's own, not a server's copy.
        world.isClientSide = false;
        world.setBlockTileEntity(10, 2, 8, new TileEntityPistonMoving(Block.stone.id, 1, true, false));
        EntityPlayerSP player = new EntityPlayerSP(world);
        player.username = mc.session.username;
        player.input = new PlayerInput();
        player.absMoveTo(8.5, 2.0, 3.5, 0.0F, 10.0F);
        world.spawnEntityInWorld(player);
        spawn(world, new EntityPig(world), 6.5, 10.5);
        spawn(world, new EntityZombie(world), 11.5, 11.5);
        spawn(world, new EntityItem(world), 7.5, 7.5);
        spawn(world, new EntityArrow(world), 9.5, 6.5);
        mc.thePlayer = player;
        mc.changeWorld(world);
        mc.displayGuiScreen(null);
    }

    private static void spawn(World world, Entity entity, double x, double z) {
        entity.absMoveTo(x, 2.0, z, 0.0F, 0.0F);
        world.spawnEntityInWorld(entity);
    }

    /** A grass floor, a tree, a torch and glass, a sign with text, a flower jar, a moving piston block and a few blocks with their own models. */
    public static World buildWorld() {
        World world = new World();
        for (int x = 0; x < World.SIZE; x++) {
            for (int z = 0; z < World.SIZE; z++) {
                world.setBlockAndMetadata(x, 0, z, Block.stone.id, 0);
                world.setBlockAndMetadata(x, 1, z, Block.grass.id, 0);
            }
        }
        for (int y = 2; y < 6; y++) {
            world.setBlockAndMetadata(4, y, 10, Block.logOak.id, 0);
        }
        world.setBlockAndMetadata(4, 6, 10, Block.leavesOak.id, 0);
        world.setBlockAndMetadata(6, 2, 8, Block.torchCoal.id, 5);
        world.setBlockAndMetadata(12, 2, 9, Block.glass.id, 0);
        world.setBlockAndMetadata(8, 2, 8, Block.signPostPlanksOak.id, 8);
        TileEntitySign sign = new TileEntitySign();
        sign.signText = new String[]{"Welcome", "to the small test world", "", "Time: /time"};
        world.setBlockTileEntity(8, 2, 8, sign);
        world.setBlockAndMetadata(7, 2, 8, Block.jarGlass.id, 0);
        TileEntityFlowerJar jar = new TileEntityFlowerJar();
        jar.flowerInPot = Block.flowerRed.id;
        world.setBlockTileEntity(7, 2, 8, jar);
        world.setBlockAndMetadata(10, 2, 8, Block.pistonMoving.id, 1);
        world.setBlockAndMetadata(10, 1, 8, Block.pistonBase.id, 1);
        world.setBlockAndMetadata(2, 2, 2, Block.stairsCobbleStone.id, 0);
        world.setBlockAndMetadata(4, 2, 9, Block.ladderOak.id, 2);
        world.setBlockAndMetadata(13, 2, 3, Block.fire.id, 0);
        world.setBlockAndMetadata(12, 2, 5, Block.wireRedstone.id, 0);
        world.setBlockAndMetadata(13, 2, 5, Block.repeaterIdle.id, 0);
        world.setBlockAndMetadata(2, 2, 12, Block.rope.id, 0);
        world.setBlockAndMetadata(3, 2, 5, Block.seat.id, 0);
        world.setBlockAndMetadata(13, 2, 12, Block.spikes.id, 0);
        world.setBlockAndMetadata(12, 2, 12, Block.leavesThorn.id, 0);
        world.setWorldTime(1000);
        return world;
    }
}
