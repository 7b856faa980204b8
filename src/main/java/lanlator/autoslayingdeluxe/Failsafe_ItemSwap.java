/*
 * On each tick during active, enabled slaying, compares the slot index from method_67532 with
 * SlayingLogic.getInitialSelectedSlot. Whenever they differ, it halts slaying with an alert sound
 * and a notification.
 */
package lanlator.autoslayingdeluxe;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;

public class Failsafe_ItemSwap {
    private static final class_310 client = class_310.method_1551();

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(c -> {
            if (!SlayingLogic.isSlayingActive()) return;
            if (!Config.getInstance().isItemSwapFailsafeEnabled()) return; // Only run if enabled
            if (client.field_1724 == null) return;

            int currentSlot = client.field_1724.method_31548().method_67532();
            // Only the value at the end of each tick is compared, so a change undone within a
            // single tick goes unnoticed.
            if (currentSlot != SlayingLogic.getInitialSelectedSlot()) {
                SlayingLogic.stopSlaying();
                SoundTriggerFailsafe.playAlertSound();
                PushNotifications.show("Failsafe ItemSwap Triggered");
            }
        });
    }
}
