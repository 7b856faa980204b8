// Stand-in for the game's Registries: items are named by their own ids.
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_1792> field_41178 = item -> new class_2960("minecraft", item.id);
}
