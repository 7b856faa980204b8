// Stand-in for the game's ClientPlayerInteractionManager; an attack also does the server's part.
package net.minecraft;

public class class_636 {
    public void method_2918(class_1657 player, class_1297 target) {
        // Every hit deals 1 damage in this stub, whatever the player's weapon or attack cooldown.
        if (target instanceof class_1309 living) living.damage(1);
    }
}
