/*
 * Stand-in for the game's GuiListenerTextField: a one-line text box shown as its preface text and
 * text; typed characters (Backspace deletes) go to the key listener and the change listener.
 */
package net.minecraft.client.gui.modelviewer.elements;

import java.util.function.IntConsumer;

import net.minecraft.client.render.FontRenderer;

public class GuiListenerTextField extends GuiListenerButton implements IListenerElement {
    public interface ITextChangeListener {
        void textChanged(GuiListenerTextField textField);
    }

    private final ITextChangeListener changeListener;
    private IntConsumer keyListener;
    private String prefaceText = "";
    private String text;

    public GuiListenerTextField(ITextChangeListener changeListener, FontRenderer fontRenderer, int x, int y, int width, int height, String text, String name) {
        super(0, x, y, width, height, text);
        this.changeListener = changeListener;
        this.text = text;
    }

    public void setPrefaceText(String prefaceText) {
        this.prefaceText = prefaceText;
        this.displayString = prefaceText + text;
    }

    public void setKeyListener(IntConsumer keyListener) {
        this.keyListener = keyListener;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        this.displayString = prefaceText + text;
    }

    @Override
    public void onKeyTyped(char c, int key) {
        if (key == 14) {
            if (!text.isEmpty()) {
                setText(text.substring(0, text.length() - 1));
            }
        } else if (c >= ' ') {
            setText(text + c);
        } else {
            return;
        }
        changeListener.textChanged(this);
        if (keyListener != null) {
            keyListener.accept(key);
        }
    }
}
