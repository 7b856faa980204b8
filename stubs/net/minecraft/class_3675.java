// Stand-in for the game's InputUtil: answers from the keys the launcher holds down.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3675 {
    public static final Set<Integer> heldKeys = new HashSet<>();

    /**
     * The window handle is ignored in this stub; the game asks GLFW about that window.
     */
    public static boolean method_15987(long window, int code) { return heldKeys.contains(code); }

    public static final class class_306 {
        private final int code;

        public class_306(int code) { this.code = code; }

        public int method_1444() { return code; }
    }

    public enum class_307 { field_1668 }
}
