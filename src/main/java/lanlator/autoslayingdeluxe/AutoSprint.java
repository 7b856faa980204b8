/*
 * Registers an end-of-tick handler that, while enabled and while field_1724 and field_1690 are
 * set, reads the forward key's live state through class_3675 and calls method_5728(true) once per
 * press edge rather than on every tick the key is held. The enabled flag is copied from Config
 * once, and setEnabled keeps the two in step and writes the file.
 */
package lanlator.autoslayingdeluxe;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class AutoSprint {
    private static final class_310 client = class_310.method_1551();
    /**
     * Read once when the class first loads, so Config.load must already have run by then or the
     * default false is captured.
     */
    private static boolean enabled = Config.getInstance().isAutoSprintEnabled();


    private static boolean wasPressingForward = false;

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(c -> {
            if (!enabled) return;
            if (client.field_1724 == null || client.field_1690 == null) return;

            class_304 forwardKey = client.field_1690.field_1894;
            boolean isPressingForward = class_3675.method_15987(client.method_22683().method_4490(),
                    forwardKey.method_1429().method_1444());

            // Start sprinting only when forward is first pressed
            if (isPressingForward && !wasPressingForward) {
                client.field_1724.method_5728(true);
            }
            // Updated on every enabled tick, including ticks without a press, so releasing and
            // pressing again counts as a new edge.
            wasPressingForward = isPressingForward;
        });
    }

    public static void setEnabled(boolean value) {
        enabled = value;
        Config.getInstance().setAutoSprintEnabled(value);
        Config.getInstance().save();
    }
    public static boolean isEnabled() { return enabled; }

}
