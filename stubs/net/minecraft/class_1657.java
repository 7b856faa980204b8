// Stand-in for the game's PlayerEntity: its inventory, main hand and random source.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_5819 random = new class_5819() {};

    public class_1661 method_31548() { return inventory; }

    public class_1799 method_6047() { return inventory.method_5438(inventory.selectedSlot); }

    public class_5819 method_59922() { return random; }
}
