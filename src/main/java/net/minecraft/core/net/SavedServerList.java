/*
 * The servers saved in a file (servers.dat in the game folder): an NBT compound holding a list
 * "servers" of compounds with name, ip and showIp. A missing or unreadable file gives an empty
 * list; writeToFile saves the list back to the file it was read from.
 */
package net.minecraft.core.net;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.mojang.nbt.CompoundTag;
import com.mojang.nbt.ListTag;
import com.mojang.nbt.NbtIo;

public class SavedServerList {
    public final List<ServerData> servers = new ArrayList<>();
    private final File file;

    private SavedServerList(File file) {
        this.file = file;
    }

    public static SavedServerList readFromFile(File file) {
        SavedServerList list = new SavedServerList(file);
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                ListTag tags = NbtIo.readCompressed(in).getList("servers");
                for (int i = 0; i < tags.tagCount(); i++) {
                    CompoundTag tag = tags.tagAt(i);
                    ServerData server = new ServerData(tag.getString("name"), tag.getString("ip"));
                    server.showIp = tag.getBoolean("showIp");
                    list.servers.add(server);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public void writeToFile() {
        ListTag tags = new ListTag();
        for (ServerData server : servers) {
            CompoundTag tag = new CompoundTag();
            tag.putString("name", server.nickname);
            tag.putString("ip", server.address);
            tag.putBoolean("showIp", server.showIp);
            tags.addTag(tag);
        }
        CompoundTag root = new CompoundTag();
        root.put("servers", tags);
        try (FileOutputStream out = new FileOutputStream(file)) {
            NbtIo.writeCompressed(root, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
