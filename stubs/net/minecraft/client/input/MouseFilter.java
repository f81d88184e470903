/* Stand-in for the game's smooth-camera filter: eases each turn towards the input. */
package net.minecraft.client.input;

public class MouseFilter {
    private float target;
    private float remaining;
    private float last;

    public float func_22386_a(float input, float smoothing) {
        target += input;
        input = (target - remaining) * smoothing;
        last += (input - last) * 0.5F;
        if (input > 0.0F && input > last || input < 0.0F && input < last) {
            input = last;
        }
        remaining += input;
        return input;
    }

    public void reset() {
        target = 0.0F;
        remaining = 0.0F;
        last = 0.0F;
    }
}
