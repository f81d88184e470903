/* Stand-in for the game's in-game HUD: keeps the chat lines it is given and prints them, and draws the frame-time graph. */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.debug.DebugRender;

public class GuiIngame extends Gui {
    protected final Minecraft mc;
    public final List<String> chatLines = new ArrayList<>();

    public GuiIngame(Minecraft mc) {
        this.mc = mc;
    }

    public void renderGameOverlay(float partialTick, boolean screenOpen, int mouseX, int mouseY) {
        if (mc.gameSettings.showFrameTimes.value) {
            DebugRender.render(mc.fontRenderer);
        }
    }

    public void addChatMessage(String message) {
        chatLines.add(message);
        System.out.println("chat " + message);
    }
}
