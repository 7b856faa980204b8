// Stand-in for the game's PlayerInventory: 36 main slots and the selected hotbar slot.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] main = new class_1799[36];
    /**
     * Unchecked in this stub; the game keeps the selected slot within hotbar slots 0 to 8.
     */
    public int selectedSlot;

    public class_1661() { Arrays.fill(main, class_1799.field_8037); }

    public class_1799 method_5438(int slot) { return main[slot]; }

    public int method_67532() { return selectedSlot; }
}
