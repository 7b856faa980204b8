/*
 * Halts slaying when no class_1308 entity that passes SlayingLogic.isValidTarget within the
 * configured target range has been seen for more than 45 seconds. lastMobSeenTime is refreshed on
 * each tick such a mob is found, after each trigger, and by resetTimer.
 */
package lanlator.autoslayingdeluxe;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1308;

public class Failsafe_MoblessTimeout {
    /**
     * Set when the class loads, so if slaying starts long after that without a resetTimer call,
     * the first tick with no mob can trigger at once.
     */
    private static long lastMobSeenTime = System.currentTimeMillis();

    public static void resetTimer() {
        lastMobSeenTime = System.currentTimeMillis();
    }

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!SlayingLogic.isSlayingActive()) return;
            if (!Config.getInstance().isMoblessTimeoutFailsafeEnabled()) return;
            if (client.field_1724 == null || client.field_1687 == null) return;

            boolean foundMob = false;
            double range = Config.getInstance().getTargetRange();
            for (class_1297 entity : client.field_1687.method_18112()) {
                if (entity instanceof class_1308 mob && SlayingLogic.isValidTarget(mob, client.field_1724, range)) {
                    foundMob = true;
                    break;
                }
            }
            if (foundMob) {
                lastMobSeenTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - lastMobSeenTime > 45_000) { // 45 seconds
                SlayingLogic.stopSlaying();
                SoundTriggerFailsafe.playAlertSound();
                PushNotifications.show("Failsafe MoblessTimeout Triggered");
                // Restarting the clock puts any further trigger at least 45 seconds away if
                // slaying resumes.
                lastMobSeenTime = System.currentTimeMillis();
            }
        });
    }
}
