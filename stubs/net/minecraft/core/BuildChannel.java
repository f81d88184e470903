/*
 * Stand-in for the game's BuildChannel enum (the host game is not rebuilt): the release channels
 * that Version resolves by name.
 */
package net.minecraft.core;

public enum BuildChannel {
    RELEASE,
    PRERELEASE,
    NIGHTLY
}
