package net.minecraft.client.option;

/**
 * 0 shows the HUD, 1 hides it but keeps the hand, 2 hides both.
 */
public class ImmersiveModeOption extends RangeOption {
    public ImmersiveModeOption(GameSettings gameSettings) {
        super(gameSettings, "immersiveMode", 0, 3);
    }

    public boolean drawHand() {
        return value < 2;
    }
}
