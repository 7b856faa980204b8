// Stand-in for the game's GameOptions: only the forward key, on W.
package net.minecraft;

public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", class_3675.class_307.field_1668, 'W', "key.categories.movement");
}
