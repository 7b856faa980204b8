package lanlator.autoslayingdeluxe;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;

import static org.junit.jupiter.api.Assertions.*;

class SettingsTest extends Game {
    @Test
    void keyOOpensSettingsAndEscapeLeavesNoScreen() throws Exception {
        assertTrue(run("key O", "tick").contains("screen: AutoSlayingDeluxe Settings"));
        assertTrue(run("esc").contains("screen: none"));
        assertNull(client.field_1755);
    }

    @Test
    void settingsFromModMenuGoBackToIt() throws Exception {
        run("modmenu");
        click("Done");
        assertEquals("Mods", client.field_1755.method_25440().getString());
        assertTrue(run("modmenu", "esc").endsWith("screen: Mods\n"));
    }

    @Test
    void buttonsChangeAndSaveSettingsInEachCategory() throws Exception {
        run("key O", "tick");
        click("Mouse Jitter: OFF");
        click("Failsafes");
        click("Teleport: ON");
        click("GUI");
        click("Show Overlay: ON");
        assertTrue(config.isMouseJitterEnabled());
        assertFalse(config.isTeleportFailsafeEnabled());
        assertFalse(config.isShowOverlayEnabled());
        String file = Files.readString(CONFIG);
        assertTrue(file.contains("\"enableMouseJitter\": true") && file.contains("\"teleportFailsafeEnabled\": false"), file);
        assertTrue(run("shot target/shot.png").contains("\"Show Overlay: OFF\""));
    }

    @Test
    void stepsStopAtTheirBounds() throws Exception {
        run("key O", "tick");
        for (int i = 0; i < 5; i++) click(String.format("Range: %.1f", config.getTargetRange()), 90);
        assertEquals(5.0, config.getTargetRange());
        for (int i = 0; i < 3; i++) click("Min CPS: " + config.getMinCPS(), -90);
        assertEquals(1, config.getMinCPS());
    }

    @Test
    void hudEditorDragsResetsSavesAndGoesBack() throws Exception {
        run("key O", "tick");
        click("GUI");
        click("Edit HUD");
        assertTrue(config.isHudEditMode());
        run("drag 20 20 120 80");
        click("Save");
        assertNull(client.field_1755);
        assertFalse(config.isHudEditMode());
        assertTrue(Files.readString(CONFIG).contains("\"hudX\": 110"));

        run("key O", "tick");
        click("GUI");
        click("Edit HUD");
        click("Reset");
        assertEquals(10, config.getHudY());
        click("Back");
        assertTrue(run("shot target/shot.png").contains("\"Show Overlay: "));
    }
}
