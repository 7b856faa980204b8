/*
 * Plays an alert sound through the client's sound manager at the configured volume, and does
 * nothing while no player or world is loaded.
 */
package lanlator.autoslayingdeluxe;

import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class SoundTriggerFailsafe {
    /**
     * The client instance is fetched once, when the class loads.
     */
    private static final class_310 client = class_310.method_1551();

    public static void playAlertSound() {
        if (client.field_1724 == null || client.field_1687 == null) return;
        // The volume is read from Config on every call, so a change applies to the next alert,
        // while pitch stays at 1.0.
        client.method_1483().method_4873(new class_1109(
            class_3417.field_14785.comp_3319(),
            class_3419.field_15250,
            Config.getInstance().getSoundVolume(),
            1.0f,
            client.field_1724.method_59922(),
            false,
            0,
            class_1113.class_1114.field_5478,
            0.0, 0.0, 0.0,
            true
        ));
    }
}
