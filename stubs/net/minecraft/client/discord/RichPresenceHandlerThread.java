/* Stand-in for the game's chat-app rich presence thread: there is no chat app here, so it ends at once. */
package net.minecraft.client.discord;

import net.minecraft.client.Minecraft;

public class RichPresenceHandlerThread extends Thread {
    public RichPresenceHandlerThread(Minecraft mc) {
        super("Rich presence");
        setDaemon(true);
    }
}
