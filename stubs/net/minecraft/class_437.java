// Stand-in for the game's Screen: keeps its widgets, draws them and hands them clicks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
    protected final class_2561 field_22785;
    public int field_22789, field_22790;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) { field_22785 = title; }

    public class_2561 method_25440() { return field_22785; }

    public void method_25423(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.field_1772;
        method_41843();
    }

    protected void method_25426() {}

    protected final void method_41843() {
        children.clear();
        method_25426();
    }

    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_364 child : children) ((class_4068) child).method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * Clicks set no focus or dragging state in this stub, so drags and releases fall to the
     * interface defaults and reach no child, unlike the game's screens, which forward them to the
     * focused element.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : List.copyOf(children)) if (child.method_25402(mouseX, mouseY, button)) return true;
        return false;
    }

    public void method_25419() { class_310.method_1551().method_1507(null); }
}
