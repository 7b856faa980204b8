/*
 * Registers a client key binding that defaults to the O key, then a listener that runs at the end
 * of every client tick and opens the settings screen each time openSettingsKey.method_1436()
 * returns true.
 */
package lanlator.autoslayingdeluxe;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class KeybindManager {
    private static class_304 openSettingsKey;

    public static void register() {
        openSettingsKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.autoslayingdeluxe.opensettings",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_O,
                "category.autoslayingdeluxe"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (openSettingsKey.method_1436()) {
                // Null is passed as the parent screen.
                client.method_1507(new SettingsScreen(null));
            }
        });
    }
}
