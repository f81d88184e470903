// Stand-in for the game's Item: the item registry, each a real object with its own id.
package net.minecraft.core.item;

public class Item {
    public static final Item[] itemsList = new Item[2048];

    public final String key;
    public final int id;

    public Item(String key, int id) {
        if (itemsList[id] != null) throw new IllegalArgumentException("Item id " + id + " already taken");
        this.key = key;
        this.id = id;
        itemsList[id] = this;
    }

    public static final Item ammoSnowball = new Item("ammoSnowball", 1024);
    public static final Item eggChicken = new Item("eggChicken", 1025);
    public static final Item ammoPebble = new Item("ammoPebble", 1026);
}
