// Stand-in for the game's ItemStack: an item and its damage; max damage 0 is not damageable.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(new class_1792("air"), 0, 0);
    private final class_1792 item;
    private final int maxDamage, damage;

    public class_1799(class_1792 item, int maxDamage, int damage) {
        this.item = item;
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    /**
     * Ignores the count; the game also treats a zero count as empty.
     */
    public boolean method_7960() { return item.id.equals("air"); }

    public class_1792 method_7909() { return item; }

    public boolean method_7963() { return maxDamage > 0; }

    public int method_7936() { return maxDamage; }

    public int method_7919() { return damage; }
}
