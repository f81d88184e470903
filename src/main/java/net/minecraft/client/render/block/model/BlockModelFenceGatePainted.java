/*
 * Inherits BlockModelFenceGate unchanged; this subclass only gives painted gates a type of their
 * own.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A painted fence gate.
 */
public class BlockModelFenceGatePainted<T extends Block> extends BlockModelFenceGate<T> {
	public BlockModelFenceGatePainted(Block block) {
		super(block);
	}
}
