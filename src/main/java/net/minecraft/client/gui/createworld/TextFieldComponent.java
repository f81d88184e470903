/*
 * Draws one labelled settings row and edits its text: the translated label sits on the left, a
 * faint horizontal rule runs toward a 150-pixel-wide text box pinned to the row's right edge, and
 * the label turns light yellow while the pointer is over the row. Clicks focus or unfocus the box
 * and switch keyboard repeat with it, and key presses reach the box only while it is focused. The
 * box is placed again on every render call, so rendering must happen before clicks and keys line
 * up with what is shown. Search matching uses the translated label.
 */
package net.minecraft.client.gui.createworld;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.paged.CallbackComponent;
import net.minecraft.client.gui.paged.OnValueChangedCallback;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.lang.I18n;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class TextFieldComponent implements CallbackComponent<String> {
    protected static final Minecraft mc = Minecraft.getMinecraft(ButtonComponent.class);
    protected static final int COMPONENT_SPACING = 2;
    private static final int FIELD_WIDTH = 150;

    private final String translationKey;
    private final GuiTextField textField;
    /**
     * Set only through withOnValueChangedCallback; stays null until then.
     */
    private OnValueChangedCallback<String> callback = null;

    public TextFieldComponent(String translationKey) {
        this.translationKey = translationKey;
        // The 0,0 position is provisional because render moves the box each frame; its 18-pixel
        // height fits the 24-pixel row with a 3-pixel top offset.
        this.textField = new GuiTextField(null, mc.fontRenderer, 0, 0, FIELD_WIDTH, 18, "", "");
    }

    @Override
    public int getHeight() {
        // Fixed row height; hover and click tests inset it by COMPONENT_SPACING, so the active
        // band is relative y 2 through 22.
        return 24;
    }

    @Override
    public void render(int x, int y, int width, int relativeMouseX, int relativeMouseY) {
        FontRenderer fr = mc.fontRenderer;
        String translated = I18n.getInstance().translateKey(translationKey);

        int textColor = 0xFFFFFFFF;
        // Hover covers the whole row width, unlike the click test, which covers only the text box.
        if (relativeMouseX >= 0 && relativeMouseX <= width
                && relativeMouseY >= COMPONENT_SPACING && relativeMouseY <= getHeight() - COMPONENT_SPACING) {
            textColor = 0xFFFFFFA0; // light yellow while hovered
        }

        // Places the label's top 4 pixels above the row midpoint, e.g. y + 12 - 4 = y + 8.
        fr.drawStringWithShadow(translated, x, y + (getHeight() / 2) - 4, textColor);

        int stringWidth = fr.getStringWidth(translated);
        // The rule starts 8 pixels after the label and stops 8 pixels before the text box, and it
        // is 1 pixel tall at the row midpoint.
        int lineMaxX = x + width - FIELD_WIDTH - 8;
        drawRect(x + stringWidth + 8, y + getHeight() / 2,
                lineMaxX, y + getHeight() / 2 + 1, 0x5F7F7F7F);
        textField.xPosition = x + width - FIELD_WIDTH;
        // With a row at y, the 18-pixel box spans y + 3 to y + 21, inside the 2..22 click band.
        textField.yPosition = y + COMPONENT_SPACING + 1;
        textField.drawTextBox();
    }

    /**
     * @param relativeMouseX mouse x, relative to the component's start (left side)
     * @param relativeMouseY mouse y, relative to the component's top
     */
    @Override
    public void onMouseClick(int mouseButton, int x, int y, int width, int relativeMouseX, int relativeMouseY) {
        // Only the text box area counts; for width 300 that is relative x 150..300 and y 2..22,
        // with all bounds inclusive.
        boolean mouseInside = relativeMouseX >= width - FIELD_WIDTH
                && relativeMouseX <= width
                && relativeMouseY >= COMPONENT_SPACING
                && relativeMouseY <= getHeight() - COMPONENT_SPACING;
        if (mouseInside) {
            textField.setFocused(true);
            // Repeat events stay on while the box has focus so a held key keeps typing; a click
            // anywhere else on this row turns them off again.
            Keyboard.enableRepeatEvents(true);
        } else {
            textField.setFocused(false);
            Keyboard.enableRepeatEvents(false);
        }
    }

    @Override
    public void onMouseMove(int x, int y, int width, int relativeMouseX, int relativeMouseY) {

    }

    @Override
    public void onMouseRelease(int mouseButton, int x, int y, int width, int relativeMouseX, int relativeMouseY) {

    }

    @Override
    public void onKeyPress(int keyCode, char character) {
        if (textField.isFocused) {
            textField.textboxKeyTyped(character, keyCode);
            if (callback != null) {
                callback.onValueChanged(textField.getText());
            }
        }
    }

    @Override
    public boolean matchesSearchTerm(String term) {
        // Case-insensitive substring test on the translated label, so an empty term matches every
        // row.
        return I18n.getInstance().translateKey(translationKey).toLowerCase().contains(term.toLowerCase());
    }

    /**
     * Fills a flat, alpha-blended rectangle in screen coordinates; for 0x5F7F7F7F the alpha is
     * 0x5F and the colour is 0x7F7F7F.
     */
    protected void drawRect(int minX, int minY, int maxX, int maxY, int argb) {
        Tessellator tessellator = Tessellator.instance;
        GL11.glEnable(GL11.GL_BLEND);
        // Texturing is off so the quad is drawn in its plain colour rather than sampling whatever
        // texture is bound.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA_I(argb & 0xFFFFFF, (argb >> 24) & 0xFF);
        tessellator.addVertex(minX, maxY, 0.0f);
        tessellator.addVertex(maxX, maxY, 0.0f);
        tessellator.addVertex(maxX, minY, 0.0f);
        tessellator.addVertex(minX, minY, 0.0f);
        tessellator.draw();
        // Texturing is switched back on and blending off afterwards, whatever their state was
        // before the call.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    @Override
    public CallbackComponent<String> withOnValueChangedCallback(OnValueChangedCallback<String> callback) {
        this.callback = callback;
        // Returns this so the call can be chained onto the constructor.
        return this;
    }
}
