// Stand-in for the game's ClickableWidget: a box that draws itself and takes a left click inside it.
package net.minecraft;

public abstract class class_339 implements class_364, class_4068, class_6379 {
    private final int x, y, width, height;
    private final class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() { return x; }

    public int method_46427() { return y; }

    public int method_25368() { return width; }

    public int method_25364() { return height; }

    public class_2561 method_25369() { return message; }

    public final void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_48579(context, mouseX, mouseY, delta);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    protected abstract void method_47399(class_6382 builder);

    public void method_25348(double mouseX, double mouseY) {}

    /**
     * No active or visible check and no click sound in this stub; the game checks both flags and
     * plays the sound before the click.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        method_25348(mouseX, mouseY);
        return true;
    }
}
