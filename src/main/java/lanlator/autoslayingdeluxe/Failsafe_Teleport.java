/*
 * Compares the integer coordinates of field_1724's method_24515 position between consecutive
 * active, enabled ticks. If any axis changes by more than 2 in one tick, it halts slaying with an
 * alert sound and a notification. reset clears the stored position, so the next tick only records
 * a baseline.
 */
package lanlator.autoslayingdeluxe;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_2338;
import net.minecraft.class_310;

public class Failsafe_Teleport {
    private static final class_310 client = class_310.method_1551();
    /**
     * Null means there is no baseline yet; the position is stored on every active tick and left
     * stale while inactive.
     */
    private static class_2338 lastPos = null;

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(c -> {
            if (!SlayingLogic.isSlayingActive()) return;
            if (!Config.getInstance().isTeleportFailsafeEnabled()) return; // Only run if enabled
            if (client.field_1724 == null) return;

            class_2338 currentPos = client.field_1724.method_24515();
            if (lastPos != null) {
                int dx = Math.abs(currentPos.method_10263() - lastPos.method_10263());
                int dy = Math.abs(currentPos.method_10264() - lastPos.method_10264());
                int dz = Math.abs(currentPos.method_10260() - lastPos.method_10260());
                // Checked per axis rather than by distance: a change of 2 on each of x, y and z
                // does not trigger, but 3 on any single axis does.
                if (dx > 2 || dy > 2 || dz > 2) {
                    SlayingLogic.stopSlaying();
                    SoundTriggerFailsafe.playAlertSound();
                    PushNotifications.show("Failsafe Teleport Triggered");
                }
            }
            lastPos = currentPos;
        });
    }

    public static void reset() {
        // Calling this before slaying resumes avoids comparing against a position stored before
        // the pause.
        lastPos = null;
    }
}
