/*
 * Base for full-screen menus: setWorldAndResolution stores the client, font and size, clears the
 * button list and then calls init, which subclasses override to add their buttons through add.
 * Each frame, handleInput drains queued mouse and keyboard events and routes them to mouseClicked,
 * mouseMovedOrButtonReleased and keyTyped, while drawScreen paints every button in controlList. A
 * left click on a button records it in selectedButton and calls its listener or else
 * buttonPressed. The matching release then calls buttonReleased and clears the record.
 * parentScreen is the screen shown again when this one is backed out of.
 */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.InputType;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.util.debug.DebugRender;
import net.minecraft.core.sound.SoundCategory;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiScreen extends Gui {
    protected Minecraft mc;
    public int width;
    public int height;
    /**
     * Cleared by every setWorldAndResolution call, so buttons added anywhere other than init do
     * not survive it.
     */
    public List<GuiButton> controlList = new ArrayList<>();
    public boolean allowIngameInput = false;
    protected FontRenderer fontRenderer;
    protected GuiButton selectedButton = null;
    /**
     * Fixed at construction and null when the no-argument constructor is used.
     */
    final GuiScreen parentScreen;

    public GuiScreen(GuiScreen parent) {
        parentScreen = parent;
    }

    public GuiScreen() {
        this(null);
    }

    public GuiScreen getParentScreen() {
        return parentScreen;
    }

    /**
     * The generic return type hands back the caller's own button subclass, so a field can be added
     * and assigned in one statement.
     */
    public <E extends GuiButton> E add(E button) {
        controlList.add(button);
        return button;
    }

    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        for(int i = 0; i < controlList.size(); ++i) {
            GuiButton button = controlList.get(i);
            button.drawButton(mc, mouseX, mouseY);
        }
    }

    public void keyTyped(char typedChar, int key, int mouseX, int mouseY) {
        // Both checks always run: one key code shows parentScreen and another shows no screen at
        // all.
        if(key == Keyboard.KEY_BACK) {
            mc.displayGuiScreen(parentScreen);
        }

        if(key == Keyboard.KEY_ESCAPE) {
            mc.displayGuiScreen(null);
        }

    }

    /**
     * Only button 0 is handled. The first hit button with playSound set wins and the loop returns,
     * so overlapping buttons never both fire. Hit buttons with playSound unset are passed over.
     */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if(mouseButton == 0) {
            for(GuiButton guiButton : controlList) {
                if(guiButton.mouseClicked(mc, mouseX, mouseY) && guiButton.playSound) {
                    selectedButton = guiButton;
                    mc.sndManager.playSound("random.click", SoundCategory.GUI_SOUNDS, 1.0F, 1.0F);
                    // A listener takes precedence, and buttonPressed runs only for buttons without
                    // one.
                    if (guiButton.listener != null) {
                        guiButton.listener.listen(guiButton);
                    } else {
                        buttonPressed(guiButton);
                    }
                    return;
                }
            }
        }

    }

    public void mouseMovedOrButtonReleased(int mouseX, int mouseY, int mouseButton) {
        // A release is paired only with a press recorded by mouseClicked. Clearing the field makes
        // a second release event do nothing.
        if(selectedButton != null && mouseButton == 0) {
            buttonReleased(selectedButton);
            selectedButton.mouseReleased(mouseX, mouseY);
            selectedButton = null;
        }

    }

    protected void buttonPressed(GuiButton button) {
    }

    protected void buttonReleased(GuiButton button) {
    }

    /**
     * mc must be non-null because its fontRenderer is read at once. init runs last so layouts can
     * use the new width and height.
     */
    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        fontRenderer = mc.fontRenderer;
        this.width = width;
        this.height = height;
        controlList.clear();
        init();
    }

    public void init() {
    }

    public void handleInput() {
        // Converts window pixels to GUI units and flips Y, whose origin is at the bottom. For
        // example, with GUI width 427, window width 1280 and event X 640, mouseX is 640*427/1280 =
        // 213. Each event drained below is reported at its own position, and keys at the last one.
        int mouseX = Mouse.getEventX() * width / mc.resolution.width;
        int mouseY = height - Mouse.getEventY() * height / mc.resolution.height - 1;

        while(Mouse.next() && mc.inputType != InputType.CONTROLLER) { // always ignore mouse when in controller mode
            mouseX = Mouse.getEventX() * width / mc.resolution.width;
            mouseY = height - Mouse.getEventY() * height / mc.resolution.height - 1;
            if(Mouse.getEventButtonState()) {
                mouseClicked(mouseX, mouseY, Mouse.getEventButton());
            } else {
                mouseMovedOrButtonReleased(mouseX, mouseY, Mouse.getEventButton());
            }
        }

        while(Keyboard.next()) {
            // While frame times are shown, key presses that DebugRender consumes never reach the
            // screen.
            if(Keyboard.getEventKeyState() && mc.gameSettings.showFrameTimes.value.booleanValue() && DebugRender.keyPressed(Keyboard.getEventKey())) {
                continue;
            }
            int eventKey = Keyboard.getEventKey();
            char eventChar = Keyboard.getEventCharacter();

            // A defined character with key code 0 is text input with no key mapping. It goes to
            // keyTyped, and the break leaves any remaining keyboard events queued for the next
            // call.
            if (eventKey == 0 && Character.isDefined(eventChar)) {
                keyTyped(eventChar, eventKey, mouseX, mouseY); // Typed, and not a valid key code
                break;
            } else if (Keyboard.getEventKeyState()) {
                if (eventKey == Keyboard.KEY_F11) {
                    mc.gameWindow.toggleFullscreen();
                    break;
                }

                keyTyped(eventChar, eventKey, mouseX, mouseY);
            }
        }
    }

    public void tick() {
    }

    public void onClosed() {
    }

    public void drawDefaultBackground() {
        // Tints over the world when one is loaded, otherwise draws the textured background.
        drawWorldBackground();
    }

    public void drawWorldBackground() {
        if(mc.theWorld != null) {
            int color = mc.gameSettings.guiBackgroundColor.value.getARGB();
            drawGradientRect(0, 0, width, height, color, color);
        } else {
            drawBackground();
        }

    }

    public void drawBackground() {
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_FOG);
        Tessellator tessellator = Tessellator.instance;
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, mc.renderEngine.getTexture("/assets/minecraft/textures/gui/background.png"));
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Each UV is the size divided by 32, so one texture width spans 32 GUI units. A 320-wide
        // screen therefore reaches u = 10.
        float textureScale = 32.0F;
        tessellator.startDrawingQuads();
        tessellator.setColorOpaque_I(4210752);
        tessellator.addVertexWithUV(0.0D, height, 0.0D, 0.0D, height / textureScale);
        tessellator.addVertexWithUV(width, height, 0.0D, width / textureScale, height / textureScale);
        tessellator.addVertexWithUV(width, 0.0D, 0.0D, width / textureScale, 0.0D);
        tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        tessellator.draw();
    }

    public void drawControllerCursor() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor3d(1.0, 1.0, 1.0);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, mc.renderEngine.getTexture("/assets/minecraft/textures/gui/gui.png"));
        // Subtracting 8 centres the 16x16 sprite on the controller cursor position.
        drawTexturedModalRect(mc.controllerInput.cursorX - 8.0, mc.controllerInput.cursorY - 8.0, 224, 0, 16, 16, 32, 32);
        GL11.glDisable(GL11.GL_BLEND);
    }

    public boolean pausesGame() {
        // Defaults to pausing; subclasses return false to keep the game running.
        return true;
    }

    public void selectNextField() {}

    public void refreshFontRenderer() {
        fontRenderer = mc.fontRenderer;
	}
}
