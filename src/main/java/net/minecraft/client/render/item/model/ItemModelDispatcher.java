package net.minecraft.client.render.item.model;

import net.minecraft.client.util.dispatch.Dispatcher;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

/**
 * Maps items to the model that draws them; items without one get the invisible ItemModelNone.
 */
public class ItemModelDispatcher extends Dispatcher<Item, ItemModel> {
	private static final ItemModelDispatcher instance = new ItemModelDispatcher();
	private static final ItemModel modelNone = new ItemModelNone();

	public static ItemModelDispatcher getInstance() {
		return instance;
	}

	private ItemModelDispatcher() {
	}

	public ItemModel getDispatch(ItemStack stack) {
		return getDispatch(stack.getItem());
	}

	@Override
	protected ItemModel getDefault() {
		return modelNone;
	}
}
