/*
 * Checks lookup and registration on the BlockModelDispatcher singleton. A registered block gets
 * its own model, bound to that block. A block never registered gets the shared modelEmpty.
 * Registering a block a second time throws and keeps the first model.
 */
package net.minecraft.client.render.block.model;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.block.Block;
import org.junit.jupiter.api.Test;

class BlockModelDispatcherTest {
	@Test
	void picksRegisteredModelElseEmpty() {
		BlockModelDispatcher d = BlockModelDispatcher.getInstance();
		assertInstanceOf(BlockModelStairs.class, d.getDispatch(Block.stairsCobbleStone));
		assertSame(Block.stairsCobbleStone, d.getDispatch(Block.stairsCobbleStone).block);
		assertSame(BlockModelDispatcher.modelEmpty, d.getDispatch(new Block("unregistered", 1023)));
	}

	@Test
	void duplicateRegistrationThrows() {
		BlockModelDispatcher d = BlockModelDispatcher.getInstance();
		BlockModel before = d.getDispatch(Block.stone);
		assertThrows(IllegalArgumentException.class, () -> d.addDispatch(new BlockModelStandard(Block.stone)));
		assertSame(before, d.getDispatch(Block.stone));
	}
}
