/*
 * On each tick during active, enabled slaying, scans slots 0 to 35 of the method_31548 inventory.
 * If every one of them fails the method_7960 test, it halts slaying with an alert sound and a
 * notification.
 */
package lanlator.autoslayingdeluxe;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_310;

public class Failsafe_InventoryFull {
    private static final class_310 client = class_310.method_1551();

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(c -> {
            if (!SlayingLogic.isSlayingActive()) return;
            if (!Config.getInstance().isInventoryFullFailsafeEnabled()) return; // Only run if enabled
            if (client.field_1724 == null) return;

            boolean isFull = true;
            // Breaks at the first slot that passes method_7960, so isFull stays true only when all
            // 36 slots fail it.
            for (int i = 0; i < 36; i++) { // Main inventory only
                class_1799 stack = client.field_1724.method_31548().method_5438(i);
                if (stack.method_7960()) {
                    isFull = false;
                    break;
                }
            }
            if (isFull) {
                SlayingLogic.stopSlaying();
                SoundTriggerFailsafe.playAlertSound();
                PushNotifications.show("Inventory Full");
            }
        });
    }
}
