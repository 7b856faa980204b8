/*
 * On each client tick while slaying is active and this failsafe is enabled, checks the main-hand
 * stack of field_1724. If the method_12832 text of that item's class_7923.field_41178 id contains
 * "sword", method_7963 holds, and less than 5% durability remains, it halts slaying with an alert
 * sound, a notification and a warning log.
 */
package lanlator.autoslayingdeluxe;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;

public class Failsafe_BreakProtection {
    private static final class_310 client = class_310.method_1551();

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(c -> {
            if (!SlayingLogic.isSlayingActive()) return;
            if (!Config.getInstance().isBreakProtectionEnabled()) return; // Only run if enabled
            if (client.field_1724 == null) return;

            class_1799 mainHand = client.field_1724.method_6047();
            class_2960 id = class_7923.field_41178.method_10221(mainHand.method_7909());

            // Check for sword and durability threshold
            if (id.method_12832().contains("sword") && mainHand.method_7963()) {
                int maxDurability = mainHand.method_7936();
                int currentDamage = mainHand.method_7919();
                int durabilityLeft = maxDurability - currentDamage;
                // Remaining durability over the maximum; for example, a maximum of 1561 with 1500
                // damage gives 61/1561 ≈ 0.039, which is below 0.05 and triggers.
                float durabilityPercent = (float) durabilityLeft / maxDurability;

                if (durabilityPercent < 0.05f) { // less than 5% durability
                    // The handler runs its check again on later ticks only while SlayingLogic
                    // still reports slaying as active, because the first check gates everything.
                    SlayingLogic.stopSlaying();
                    SoundTriggerFailsafe.playAlertSound();
                    PushNotifications.show("Durability Failsafe Triggered");
                    AutoSlayingDeluxe.LOGGER.warn("[Failsafe_BreakProtection] Sword too low on durability.");
                }
            }
        });
    }
}
