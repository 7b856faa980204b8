// Stand-in for the game's LivingEntity: 4 health; at 0 it dies and leaves the world.
package net.minecraft;

public class class_1309 extends class_1297 {
    private float health = 4;

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }

    public void damage(float amount) {
        health = Math.max(0, health - amount);
        System.out.println("attack " + name + ": health " + health);
        if (health > 0) return;
        // Removed at once in this stub; the game first plays a death animation.
        remove();
        System.out.println(name + " died");
    }
}
