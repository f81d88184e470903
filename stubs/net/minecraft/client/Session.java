/* Stand-in for the game's login session (sign-in is not rebuilt): only the player name, no account check. */
package net.minecraft.client;

public class Session {
    public final String username;

    public Session(String username) {
        this.username = username;
    }
}
