/*
 * Halts slaying, with a sound and a notification, on the first tick that any screen is open during
 * an active, enabled session. wasGuiOpen keeps a screen that stays open from triggering again, and
 * the first tick with no screen clears the flag.
 */
package lanlator.autoslayingdeluxe;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import net.minecraft.class_437;

public class Failsafe_GUI {
    private static final class_310 client = class_310.method_1551();
    private static boolean wasGuiOpen = false;

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(c -> {
            class_437 currentScreen = client.field_1755;
            // Returning here leaves wasGuiOpen untouched, so it can hold its value from the last
            // active tick.
            if (!SlayingLogic.isSlayingActive() || !Config.getInstance().isFailsafeGUIEnabled()) return;

            // Only trigger on GUI open (not persistent state)
            if (currentScreen != null) {
                if (!wasGuiOpen) {
                    SlayingLogic.stopSlaying();
                    SoundTriggerFailsafe.playAlertSound();
                    PushNotifications.show("Failsafe GUI triggered");
                    wasGuiOpen = true;
                }
            } else {
                wasGuiOpen = false;
            }
        });
    }
}
