/*
 * Stores a sign's four text lines, picture id, color index and owner name, saves and loads them
 * through NBT, and sends them to clients in a Packet140TileEntityData. Only the player whose
 * username equals owner counts as able to edit.
 */
package net.minecraft.core.block.entity;

import com.mojang.nbt.CompoundTag;

import net.minecraft.core.entity.player.EntityPlayer;
import net.minecraft.core.enums.EnumSignPicture;
import net.minecraft.core.net.command.TextFormatting;
import net.minecraft.core.net.packet.Packet;
import net.minecraft.core.net.packet.Packet140TileEntityData;

public class TileEntitySign extends TileEntity {
    public TileEntitySign() {
        // -1 means no line is selected for editing.
        this.lineBeingEdited = -1;
    }

    @Override
    public void writeToNBT(CompoundTag tag) {
        super.writeToNBT(tag);
        tag.putString("Text1", signText[0]);
        tag.putString("Text2", signText[1]);
        tag.putString("Text3", signText[2]);
        tag.putString("Text4", signText[3]);
        tag.putInt("Picture", selectedPicture);
        tag.putInt("Color", selectedColor);
        tag.putString("Owner", owner);
    }

    @Override
    public void readFromNBT(CompoundTag tag) {
        super.readFromNBT(tag);

        for (int i = 0; i < 4; ++i) {
            signText[i] = tag.getString("Text" + (i + 1));
            // Lines longer than 15 characters are cut to their first 15 characters on load.
            if (signText[i].length() > 15) {
                signText[i] = signText[i].substring(0, 15);
            }
        }

        // Older tags without these keys fall back to picture 0 and color 15, matching the field
        // defaults.
        selectedPicture = tag.getIntegerOrDefault("Picture", 0);
        selectedColor = tag.getIntegerOrDefault("Color", 15);
        owner = tag.getString("Owner");
    }

    public boolean getIsEditable(EntityPlayer player) {
        return player.username.equals(owner);
    }

    public void setOwner(EntityPlayer player) {
        owner = player.username;
    }

    public EnumSignPicture getPicture() {
        // Negative ids, and ids that match no EnumSignPicture, both give null.
        if (selectedPicture < 0) {
            return null;
        } else {
            for (EnumSignPicture value : EnumSignPicture.values()) {
                if (value.getId() == selectedPicture) {
                    return value;
                }
            }

            return null;
        }
    }

    public void setPicture(EnumSignPicture picture) {
        if (picture == null) {
            // A null picture is stored as id 0, not as a negative id.
            selectedPicture = 0;
        } else {
            selectedPicture = picture.getId();
        }

    }

    public TextFormatting getColor() {
        // Indices outside 0 to 15 fall back to BLACK instead of indexing past the table.
        return selectedColor >= 0 && selectedColor <= 15 ? TextFormatting.FORMATTINGS[selectedColor] : TextFormatting.BLACK;
    }

    public void setColor(TextFormatting color) {
        selectedColor = color.id;
    }

    @Override
    public Packet getDescriptionPacket() {
        return new Packet140TileEntityData(this);
    }

    public String[] signText = new String[]{"", "", "", ""};
    public int lineBeingEdited;
    private int selectedPicture = 0;
    private int selectedColor = 15;
    private String owner = "";
}
