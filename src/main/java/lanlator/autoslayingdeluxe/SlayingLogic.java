package lanlator.autoslayingdeluxe;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1569;
import net.minecraft.class_310;
import net.minecraft.class_5354;
import net.minecraft.class_746;

import java.util.Random;

public class SlayingLogic {
    private static final class_310 client = class_310.method_1551();
    private static final Random random = new Random();
    private static boolean slayingActive = false;
    private static int initialSelectedSlot = 0;
    private static long startTime = 0;
    private static int kills = 0;
    private static class_1308 target = null;
    private static long nextAttackTime = 0;

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register(c -> {
            if (!slayingActive) return;
            class_746 player = client.field_1724;
            if (player == null || client.field_1687 == null) return;

            if (target != null && !target.method_5805()) { // The last target died
                kills++;
                target = null;
            }
            double range = Config.getInstance().getTargetRange();
            if (target == null || !isValidTarget(target, player, range)) target = findNearestTarget(player, range);
            if (target == null) return;

            // Face the target, with a small random offset when Mouse Jitter is on
            double dx = target.method_23317() - player.method_23317();
            double dy = target.method_23320() - player.method_23320();
            double dz = target.method_23321() - player.method_23321();
            float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0f;
            float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
            if (Config.getInstance().isMouseJitterEnabled()) {
                yaw += (random.nextFloat() - 0.5f) * 3.0f;
                pitch += (random.nextFloat() - 0.5f) * 3.0f;
            }
            player.method_36456(yaw);
            player.method_36457(pitch);

            long now = System.currentTimeMillis();
            if (now >= nextAttackTime) {
                client.field_1761.method_2918(player, target);
                int minCPS = Config.getInstance().getMinCPS();
                int cps = minCPS + random.nextInt(Config.getInstance().getMaxCPS() - minCPS + 1);
                nextAttackTime = now + 1000 / cps;
            }
        });
    }

    private static class_1308 findNearestTarget(class_746 player, double range) {
        class_1308 nearest = null;
        for (class_1297 entity : client.field_1687.method_18112()) {
            if (entity instanceof class_1308 mob && isValidTarget(mob, player, range)
                    && (nearest == null || player.method_5739(mob) < player.method_5739(nearest))) {
                nearest = mob;
            }
        }
        return nearest;
    }

    public static boolean isValidTarget(class_1308 mob, class_746 player, double range) {
        if (!mob.method_5805() || player.method_5739(mob) > range) return false;
        // Angerable comes first: a neutral mob may also be a Monster
        String category = mob instanceof class_5354 ? "Neutral Mobs" : mob instanceof class_1569 ? "Hostile Mobs" : "Passive Mobs";
        return Boolean.TRUE.equals(Config.getInstance().getMobCategoryToggles().get(category));
    }

    public static void startSlaying() {
        if (client.field_1724 == null) return;
        initialSelectedSlot = client.field_1724.method_31548().method_67532();
        startTime = System.currentTimeMillis();
        kills = 0;
        target = null;
        nextAttackTime = 0;
        // Without these, a start after walking or after 45 s idle trips a failsafe at once
        Failsafe_Teleport.reset();
        Failsafe_MoblessTimeout.resetTimer();
        if (Config.getInstance().isMouseUngrabEnabled()) client.field_1729.method_1610();
        slayingActive = true;
        PushNotifications.show("Slaying Started");
    }

    public static void stopSlaying() {
        slayingActive = false;
        target = null;
        PushNotifications.show("Slaying Stopped");
    }

    public static boolean isSlayingActive() { return slayingActive; }
    public static int getInitialSelectedSlot() { return initialSelectedSlot; }
    public static long getStartTime() { return startTime; }
    public static int getKills() { return kills; }
}
