// Stand-in for the game's Mouse: says when the cursor is unlocked.
package net.minecraft;

public class class_312 {
    /**
     * Only prints in this stub; the game releases the cursor.
     */
    public void method_1610() { System.out.println("cursor unlocked"); }
}
