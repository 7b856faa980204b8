// Stand-in for the game's SoundEvents: the one sound the mod plays, under a stand-in id.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14785 = new class_3414(new class_2960("minecraft", "alert"));
}
