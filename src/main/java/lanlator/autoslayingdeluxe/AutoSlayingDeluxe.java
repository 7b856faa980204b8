package lanlator.autoslayingdeluxe;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoSlayingDeluxe implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("autoslayingdeluxe");

    @Override
    public void onInitializeClient() {
        Config.load(); // First: AutoSprint reads the config when its class loads
        KeybindManager.register();
        AutoSprint.register();
        SlayingLogic.register();
        Failsafe_GUI.register();
        Failsafe_BreakProtection.register();
        Failsafe_InventoryFull.register();
        Failsafe_ItemSwap.register();
        Failsafe_MoblessTimeout.register();
        Failsafe_Teleport.register();
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            renderOverlay(drawContext);
            PushNotifications.render(drawContext);
        });
    }

    // The overlay while slaying; HUDEditScreen draws its own preview while the HUD is edited.
    private static void renderOverlay(class_332 context) {
        Config config = Config.getInstance();
        if (!SlayingLogic.isSlayingActive() || !config.isShowOverlayEnabled() || config.isHudEditMode()) return;

        class_327 textRenderer = class_310.method_1551().field_1772;
        int x = config.getHudX();
        int y = config.getHudY();
        long seconds = (System.currentTimeMillis() - SlayingLogic.getStartTime()) / 1000;
        context.method_25294(x, y, x + 130, y + 36, 0xD0202020);
        context.method_25294(x, y, x + 130, y + 10, 0xFF1A1A1A);
        drawCentered(context, textRenderer, "AutoSlaying", x, y + 1, 0xFFFFD700);
        drawCentered(context, textRenderer, String.format("Time: %02d:%02d", seconds / 60, seconds % 60), x, y + 13, 0xFF00FF00);
        drawCentered(context, textRenderer, "Kills: " + SlayingLogic.getKills(), x, y + 24, 0xFFFFFFFF);
    }

    private static void drawCentered(class_332 context, class_327 textRenderer, String text, int boxX, int y, int color) {
        context.method_25303(textRenderer, text, boxX + (130 - textRenderer.method_1727(text)) / 2, y, color);
    }
}
