/*
 * Stand-in for the game's popup screen: a box centred over the screen holding the rows a
 * PopupBuilder gave it. A group button, or Esc, Enter or a click outside the box when the builder
 * allowed them, closes it: the listener gets the status code and the results (each text field's
 * and message box's text, each toggle's Integer index), then the parent is shown again unless the
 * listener opened another screen.
 */
package net.minecraft.client.gui.popup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.core.lang.I18n;

public class GuiPopup extends GuiScreen {
    public interface OnCloseListener {
        void onClose(int statusCode, Results results);
    }

    public static class Results {
        private final Map<String, Object> values = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(String id) {
            return (T) values.get(id);
        }
    }

    enum Kind { LABEL, FIELD, TOGGLE, MESSAGE, GROUP }

    record Row(Kind kind, String id, String text, String[] keys, int[] codes, int selected, int height) {}

    final List<Row> rows = new ArrayList<>();
    Integer escCode;
    Integer clickOutCode;
    Integer enterCode;
    OnCloseListener listener;
    private final int popupWidth;
    private int left;
    private int top;
    private int boxHeight;
    private final Map<String, GuiTextField> fields = new HashMap<>();
    private final Map<String, Integer> toggles = new HashMap<>();
    private final Map<GuiButton, Row> buttonRows = new HashMap<>();
    private final Map<GuiButton, Integer> buttonCodes = new HashMap<>();

    GuiPopup(GuiScreen parent, int popupWidth) {
        super(parent);
        this.popupWidth = popupWidth;
    }

    public void init() {
        I18n i18n = I18n.getInstance();
        boxHeight = 8 + rows.stream().mapToInt(Row::height).sum();
        left = (width - popupWidth) / 2;
        top = (height - boxHeight) / 2;
        buttonRows.clear();
        buttonCodes.clear();
        int y = top + 4;
        for (Row row : rows) {
            if (row.kind == Kind.FIELD) {
                GuiTextField field = fields.computeIfAbsent(row.id, id -> new GuiTextField(this, fontRenderer, 0, 0, popupWidth - 16, 20, row.text, ""));
                field.xPosition = left + 8;
                field.yPosition = y + 1;
            } else if (row.kind == Kind.TOGGLE) {
                int selected = toggles.computeIfAbsent(row.id, id -> row.selected);
                GuiButton button = add(new GuiButton(0, left + 8, y + 2, popupWidth - 16, 20, i18n.translateKey(row.text) + ": " + i18n.translateKey(row.keys[selected])));
                buttonRows.put(button, row);
            } else if (row.kind == Kind.GROUP) {
                int buttonWidth = (popupWidth - 16 - 4 * (row.keys.length - 1)) / row.keys.length;
                for (int i = 0; i < row.keys.length; i++) {
                    GuiButton button = add(new GuiButton(0, left + 8 + i * (buttonWidth + 4), y + 2, buttonWidth, 20, i18n.translateKey(row.keys[i])));
                    buttonCodes.put(button, row.codes[i]);
                }
            }
            y += row.height;
        }
    }

    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        drawDefaultBackground();
        drawGradientRect(left, top, left + popupWidth, top + boxHeight, 0xE0101010, 0xE0101010);
        int y = top + 4;
        for (Row row : rows) {
            if (row.kind == Kind.LABEL) {
                drawStringCentered(fontRenderer, row.text, width / 2, y + 2, 0xFFFFFF);
            } else if (row.kind == Kind.FIELD) {
                fields.get(row.id).drawTextBox();
            } else if (row.kind == Kind.MESSAGE) {
                String[] lines = row.text.split("\n");
                for (int i = 0; i < lines.length && i * 10 + 10 <= row.height; i++) {
                    drawString(fontRenderer, lines[i], left + 8, y + i * 10, 0xE0E0E0);
                }
            }
            y += row.height;
        }
        super.drawScreen(mouseX, mouseY, partialTick);
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (clickOutCode != null && (mouseX < left || mouseX >= left + popupWidth || mouseY < top || mouseY >= top + boxHeight)) {
            close(clickOutCode);
            return;
        }
        for (GuiTextField field : fields.values()) {
            field.setFocused(mouseX >= field.xPosition && mouseX < field.xPosition + field.width && mouseY >= field.yPosition && mouseY < field.yPosition + field.height);
        }
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    protected void buttonPressed(GuiButton button) {
        if (buttonCodes.containsKey(button)) {
            close(buttonCodes.get(button));
        } else if (buttonRows.containsKey(button)) {
            Row row = buttonRows.get(button);
            toggles.put(row.id, (toggles.get(row.id) + 1) % row.keys.length);
            controlList.clear();
            init();
        }
    }

    public void keyTyped(char c, int key, int mouseX, int mouseY) {
        if (key == 1 && escCode != null) {
            close(escCode);
        } else if (key == 28 && enterCode != null) {
            close(enterCode);
        } else {
            for (GuiTextField field : fields.values()) {
                if (field.isFocused) {
                    field.textboxKeyTyped(c, key);
                }
            }
        }
    }

    private void close(int statusCode) {
        Results results = new Results();
        for (Row row : rows) {
            if (row.kind == Kind.MESSAGE) {
                results.values.put(row.id, row.text);
            }
        }
        fields.forEach((id, field) -> results.values.put(id, field.getText()));
        results.values.putAll(toggles);
        if (listener != null) {
            listener.onClose(statusCode, results);
        }
        if (mc.currentScreen == this) {
            mc.displayGuiScreen(getParentScreen());
        }
    }
}
