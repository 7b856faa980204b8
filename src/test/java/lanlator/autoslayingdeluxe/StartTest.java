package lanlator.autoslayingdeluxe;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StartTest {
    @BeforeAll
    static void start() throws Exception {
        // One value kept, two out of range, and HUD edit mode left on
        Game.start("{\"hudX\": 42, \"targetRange\": 9.0, \"minCPS\": 0, \"hudEditMode\": true}");
    }

    @Test
    void startLoadsTheConfigAndRegistersTickListenersAndHud() {
        Config config = Config.getInstance();
        assertEquals(42, config.getHudX());
        assertEquals(3.0, config.getTargetRange());
        assertEquals(2, config.getMinCPS());
        assertFalse(config.isHudEditMode());
        // KeybindManager, AutoSprint, SlayingLogic and the six failsafes
        assertEquals(9, ClientTickEvents.END_CLIENT_TICK.listeners.size());
        assertEquals(1, HudRenderCallback.EVENT.listeners.size());
    }

    @Test
    void savedSettingsComeBackOnLoad() {
        Config config = Config.getInstance();
        config.setSoundVolume(0.3f);
        config.setTeleportFailsafeEnabled(false);
        config.setHudX(77);
        config.setHudEditMode(true);
        config.save();
        config.setSoundVolume(1.0f);
        config.setTeleportFailsafeEnabled(true);
        config.setHudX(5);
        Config.load();
        assertEquals(0.3f, config.getSoundVolume());
        assertFalse(config.isTeleportFailsafeEnabled());
        assertEquals(77, config.getHudX());
        assertFalse(config.isHudEditMode());
    }
}
