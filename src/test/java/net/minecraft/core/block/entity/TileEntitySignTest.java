/*
 * Checks that a sign's text, picture, colour and owner survive a write to NBT, a gzip round trip
 * and a read into a new sign, and that reading an incomplete or out-of-range tag gives set
 * fallbacks instead of failing.
 */
package net.minecraft.core.block.entity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import com.mojang.nbt.CompoundTag;
import com.mojang.nbt.NbtIo;

import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.enums.EnumSignPicture;
import net.minecraft.core.net.command.TextFormatting;

import org.junit.jupiter.api.Test;

class TileEntitySignTest {
    @Test
    void signKeepsItsTextPictureColourAndOwnerOverSaveAndLoad() throws IOException {
        EntityPlayer owner = new EntityPlayer(null);
        owner.username = "Alex";
        TileEntitySign sign = new TileEntitySign();
        // The second line has 25 characters and is expected back cut to its first 15, "This line
        // is fa"; the empty and short lines pass unchanged.
        sign.signText = new String[]{"Hello", "This line is far too long", "", "end"};
        sign.setPicture(EnumSignPicture.PICTURE);
        sign.setColor(TextFormatting.FORMATTINGS[4]);
        sign.setOwner(owner);
        CompoundTag tag = new CompoundTag();
        sign.writeToNBT(tag);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // Going through the compressed bytes rather than reusing the tag also exercises the NBT
        // writer and reader.
        NbtIo.writeCompressed(tag, file);

        TileEntitySign loaded = new TileEntitySign();
        loaded.readFromNBT(NbtIo.readCompressed(new ByteArrayInputStream(file.toByteArray())));

        assertArrayEquals(new String[]{"Hello", "This line is fa", "", "end"}, loaded.signText);
        assertEquals(EnumSignPicture.PICTURE, loaded.getPicture());
        assertSame(TextFormatting.FORMATTINGS[4], loaded.getColor());
        assertTrue(loaded.getIsEditable(owner));
        // Editing is tied to the stored owner, so a second, different player is refused.
        assertFalse(loaded.getIsEditable(new EntityPlayer(null)));
    }

    @Test
    void missingKeysFallBackAndOutOfRangeValuesGiveNullPictureAndBlack() {
        TileEntitySign sign = new TileEntitySign();
        CompoundTag tag = new CompoundTag();
        sign.readFromNBT(tag);
        assertEquals(EnumSignPicture.NONE, sign.getPicture());
        assertSame(TextFormatting.FORMATTINGS[15], sign.getColor());

        // The two fallbacks differ: a missing Color key gives FORMATTINGS[15], while the
        // out-of-range value 16 gives BLACK, and a Picture of 99 gives null instead of NONE.
        tag.putInt("Picture", 99);
        tag.putInt("Color", 16);
        sign.readFromNBT(tag);
        assertNull(sign.getPicture());
        assertSame(TextFormatting.BLACK, sign.getColor());
    }
}
