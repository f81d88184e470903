/*
 * Holds build metadata constants; the channel is resolved by name through the enum's valueOf when
 * the class loads.
 */
package net.minecraft.core;

public class Version {
    protected static final String VERSION = "Nightly 2024-05-02";
    protected static final String BUILD_TIME = "2024-05-02 00:00:28";
    protected static final BuildChannel BUILD_CHANNEL = BuildChannel.valueOf("PRERELEASE");
}
