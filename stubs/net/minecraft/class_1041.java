// Stand-in for the game's Window: 854x480 at GUI scale 2.
package net.minecraft;

public class class_1041 {
    public long method_4490() { return 1L; }

    public int method_4486() { return 427; }

    public int method_4502() { return 240; }
}
