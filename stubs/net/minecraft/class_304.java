// Stand-in for the game's KeyBinding: counts the presses of its key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> bindings = new ArrayList<>();
    private final class_3675.class_306 key;
    private int timesPressed;

    /**
     * Translation key, type and category are dropped in this stub; the game keeps them.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        key = new class_3675.class_306(code);
        bindings.add(this);
    }

    /** The launcher's key press: one more press for each binding of that key. */
    public static void press(int code) {
        for (class_304 binding : bindings) if (binding.key.method_1444() == code) binding.timesPressed++;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public class_3675.class_306 method_1429() { return key; }
}
