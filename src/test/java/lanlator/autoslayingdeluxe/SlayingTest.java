package lanlator.autoslayingdeluxe;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SlayingTest extends Game {
    @Test
    void slaysTheNearestValidMobsAtTheClickRateAndCountsKills() throws Exception {
        // In range: two hostile and a passive one (category off); a hostile one out of range
        run("spawn hostile 2 64 0", "spawn hostile 0 64 2.5", "spawn passive 1 64 0", "spawn hostile 4 64 0", "key O", "tick");
        click("Start Slaying");
        // 2 to 3 CPS: one attack in the first 150 ms, on the nearest
        assertEquals("attack hostile1: health 3.0\n", run("tick 4"));
        config.setMaxCPS(20);
        config.setMinCPS(20);
        String out = run("tick 20");
        config.setMinCPS(2);
        config.setMaxCPS(3);
        assertTrue(out.contains("hostile1 died") && out.contains("hostile2 died"), out);
        assertFalse(out.contains("passive3") || out.contains("hostile4"), out);
        assertEquals(2, SlayingLogic.getKills());

        config.setFailsafeGUIEnabled(false);
        run("key O", "tick");
        click("Stop Slaying");
        config.setFailsafeGUIEnabled(true);
        assertFalse(SlayingLogic.isSlayingActive());
    }

    @Test
    void overlayShowsTimeAndKillsAtTheHudPositionWhenOn() throws Exception {
        config.setHudX(100);
        config.setHudY(50);
        SlayingLogic.startSlaying();
        String frame = run("shot target/shot.png");
        assertTrue(frame.contains("\"Time: 00:00\" at 132,63") && frame.contains("\"Kills: 0\" at 141,74"), frame);
        config.setShowOverlayEnabled(false);
        assertFalse(run("shot target/shot.png").contains("Kills"));
        config.setShowOverlayEnabled(true);
    }

    @Test
    void alertSoundPlaysAtTheSetVolumeOnlyWithPlayerAndWorld() throws Exception {
        config.setSoundVolume(0.4f);
        run();
        SoundTriggerFailsafe.playAlertSound();
        assertEquals("sound minecraft:alert volume 0.4\n", printed());
        client.field_1687 = null;
        run();
        SoundTriggerFailsafe.playAlertSound();
        assertEquals("", printed());
    }

    @Test
    void notificationSlidesInHoldsInItsColourAndGoes() throws Exception {
        PushNotifications.show("Inventory Full");
        assertTrue(run("shot target/shot.png").contains("colour FFFFFF00"));
        // A long message is shrunk to the box's 128 px, about its centre at 347
        PushNotifications.show("Failsafe MoblessTimeout Triggered");
        assertTrue(run("shot target/shot.png").contains("Triggered\" at 283,"));
        PushNotifications.show("Slaying Stopped");
        assertTrue(run("shot target/shot.png").contains("colour FFFF3333"));
        PushNotifications.show("Slaying Started");
        Thread.sleep(400);
        assertTrue(run("shot target/shot.png").contains("\"Slaying Started\" at 302,28 colour FF00FF00"));
        Thread.sleep(3000);
        assertFalse(run("shot target/shot.png").contains("Slaying Started"));
    }

    @Test
    void autoSprintStartsSprintingWhenForwardIsFirstPressed() throws Exception {
        AutoSprint.setEnabled(true);
        assertTrue(run("hold W", "tick").contains("sprinting: true"));
        assertFalse(run("tick").contains("sprinting"));
        AutoSprint.setEnabled(false);
        assertFalse(run("release W", "tick", "hold W", "tick").contains("sprinting"));
        run("release W");
    }

    @Test
    void ungrabUnlocksTheCursorAndJitterOffsetsTheAim() throws Exception {
        config.setMouseUngrabEnabled(true);
        run("spawn hostile 2 64 0");
        SlayingLogic.startSlaying();
        assertTrue(printed().contains("cursor unlocked"));
        config.setMouseUngrabEnabled(false);
        run("tick");
        assertEquals(-90.0f, client.field_1724.method_36454());
        config.setMouseJitterEnabled(true);
        run("tick");
        config.setMouseJitterEnabled(false);
        float yaw = client.field_1724.method_36454();
        assertTrue(yaw != -90.0f && Math.abs(yaw + 90.0f) <= 2.0f, "yaw " + yaw);
    }
}
