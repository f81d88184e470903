// Stand-in for the game's ItemStack: an item id with a count and metadata.
package net.minecraft.core.item;

public class ItemStack {
    public int itemID, stackSize, metadata;

    public ItemStack(int itemID, int stackSize, int metadata) {
        this.itemID = itemID;
        this.stackSize = stackSize;
        this.metadata = metadata;
    }

    public Item getItem() {
        return Item.itemsList[itemID];
    }
}
