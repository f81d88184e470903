/*
 * Inherits BlockModelHorizontalRotation unchanged; this subclass only gives the sensor a type of
 * its own.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

/**
 * A motion sensor.
 */
public class BlockModelMotionSensor<T extends Block> extends BlockModelHorizontalRotation<T> {
	public BlockModelMotionSensor(Block block) {
		super(block);
	}
}
