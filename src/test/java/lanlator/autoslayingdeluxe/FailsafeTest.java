package lanlator.autoslayingdeluxe;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.function.Consumer;

import static org.junit.jupiter.api.Assertions.*;

class FailsafeTest extends Game {
    record Case(String condition, Consumer<Boolean> toggle, String message) {}

    @Test
    void eachFailsafeStopsSlayingOnItsConditionOnlyWhileOn() throws Exception {
        for (Case c : List.of(
                new Case("key O", config::setFailsafeGUIEnabled, "Failsafe GUI triggered"),
                new Case("hand diamond_sword 1561 1500", config::setBreakProtectionEnabled, "Durability Failsafe Triggered"),
                new Case("fill", config::setInventoryFullFailsafeEnabled, "Inventory Full"),
                new Case("slot 4", config::setItemSwapFailsafeEnabled, "Failsafe ItemSwap Triggered"),
                new Case("tp 0 64 3", config::setTeleportFailsafeEnabled, "Failsafe Teleport Triggered"))) {
            reset();
            SlayingLogic.startSlaying();
            run("tick");
            c.toggle().accept(false);
            run(c.condition(), "tick 2");
            assertTrue(SlayingLogic.isSlayingActive(), c.message() + " while off");
            c.toggle().accept(true);
            String out = run("tick", "shot target/shot.png");
            assertFalse(SlayingLogic.isSlayingActive(), c.message());
            assertTrue(out.contains("sound minecraft:alert") && out.contains("\"" + c.message() + "\""), out);
        }
    }

    @Test
    void moblessTimeoutStopsAfter45SecondsWithoutAValidMob() throws Exception {
        run("spawn passive 1 64 0");
        SlayingLogic.startSlaying();
        config.setMoblessTimeoutFailsafeEnabled(false);
        run("tick 905");
        assertTrue(SlayingLogic.isSlayingActive());
        config.setMoblessTimeoutFailsafeEnabled(true);
        assertTrue(run("tick", "shot target/shot.png").contains("\"Failsafe MoblessTimeout Triggered\""));
        assertFalse(SlayingLogic.isSlayingActive());
    }

    @Test
    void startingAfterMovingDoesNotTripTeleport() throws Exception {
        SlayingLogic.startSlaying();
        run("tick");
        SlayingLogic.stopSlaying();
        run("tp 10 64 0");
        SlayingLogic.startSlaying();
        run("tick 2");
        assertTrue(SlayingLogic.isSlayingActive());
    }
}
