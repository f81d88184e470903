/*
 * Stand-in for the NBT library's list tag: values of one NBT type, written as the element type,
 * the count and the payloads.
 */
package com.mojang.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ListTag {
    private final List<Object> list = new ArrayList<>();

    public void addTag(CompoundTag tag) {
        list.add(tag);
    }

    public int tagCount() {
        return list.size();
    }

    public CompoundTag tagAt(int index) {
        return (CompoundTag) list.get(index);
    }

    void write(DataOutput out) throws IOException {
        out.writeByte(list.isEmpty() ? 0 : CompoundTag.typeOf(list.get(0)));
        out.writeInt(list.size());
        for (Object value : list) {
            CompoundTag.writePayload(value, out);
        }
    }

    static ListTag read(DataInput in) throws IOException {
        ListTag tag = new ListTag();
        byte type = in.readByte();
        for (int i = in.readInt(); i > 0; i--) {
            tag.list.add(CompoundTag.readPayload(type, in));
        }
        return tag;
    }
}
