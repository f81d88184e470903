/*
 * Stand-in for the NBT library's compound tag: named values of the NBT types byte (1), int (3),
 * string (8), list (9) and compound (10), read and written in the NBT binary layout.
 */
package com.mojang.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void putString(String key, String value) {
        tags.put(key, value);
    }

    public void putInt(String key, int value) {
        tags.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        tags.put(key, (byte) (value ? 1 : 0));
    }

    public void put(String key, ListTag value) {
        tags.put(key, value);
    }

    public String getString(String key) {
        return tags.get(key) instanceof String s ? s : "";
    }

    public int getIntegerOrDefault(String key, int defaultValue) {
        return tags.get(key) instanceof Integer i ? i : defaultValue;
    }

    public boolean getBoolean(String key) {
        return tags.get(key) instanceof Byte b && b != 0;
    }

    public ListTag getList(String key) {
        return tags.get(key) instanceof ListTag l ? l : new ListTag();
    }

    static byte typeOf(Object value) {
        return value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof String ? 8 : value instanceof ListTag ? 9 : (byte) 10;
    }

    static void writePayload(Object value, DataOutput out) throws IOException {
        switch (typeOf(value)) {
            case 1 -> out.writeByte((Byte) value);
            case 3 -> out.writeInt((Integer) value);
            case 8 -> out.writeUTF((String) value);
            case 9 -> ((ListTag) value).write(out);
            default -> ((CompoundTag) value).write(out);
        }
    }

    static Object readPayload(byte type, DataInput in) throws IOException {
        // Type ids other than 1, 3, 8, 9 and 10 make this stub throw, whereas the NBT format also
        // defines short, long, float, double and array tags that the library reads.
        switch (type) {
            case 1: return in.readByte();
            case 3: return in.readInt();
            case 8: return in.readUTF();
            case 9: return ListTag.read(in);
            case 10: return read(in);
            default: throw new IOException("Unsupported NBT tag type " + type);
        }
    }

    void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> entry : tags.entrySet()) {
            out.writeByte(typeOf(entry.getValue()));
            out.writeUTF(entry.getKey());
            writePayload(entry.getValue(), out);
        }
        out.writeByte(0);
    }

    static CompoundTag read(DataInput in) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (byte type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            tag.tags.put(key, readPayload(type, in));
        }
        return tag;
    }
}
