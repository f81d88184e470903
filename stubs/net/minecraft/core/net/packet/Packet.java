// Stand-in for the game's network packet base.
package net.minecraft.core.net.packet;

public abstract class Packet {
}
