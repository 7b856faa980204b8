package lanlator.autoslayingdeluxe;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import java.util.TreeMap;
import java.util.function.Consumer;

public class SettingsScreen extends class_437 {
    private static final String[] CATEGORIES = {"General", "Failsafes", "GUI"};
    private final class_437 parent;
    private String category;
    private int cell;

    public SettingsScreen(class_437 parent) {
        this(parent, "General");
    }

    public SettingsScreen(class_437 parent, String category) {
        super(class_2561.method_43470("AutoSlayingDeluxe Settings"));
        this.parent = parent;
        this.category = category;
    }

    @Override
    protected void method_25426() {
        Config config = Config.getInstance();
        int centerX = this.field_22789 / 2;
        for (int i = 0; i < CATEGORIES.length; i++) {
            String name = CATEGORIES[i];
            button(centerX - 150 + i * 100, 20, 98, name, name.equals(category), b -> {
                category = name;
                this.method_41843();
            });
        }

        cell = 0;
        switch (category) {
            case "General" -> {
                boolean active = SlayingLogic.isSlayingActive();
                int[] at = nextCell();
                button(at[0], at[1], 200, active ? "Stop Slaying" : "Start Slaying", active, b -> {
                    if (active) {
                        SlayingLogic.stopSlaying();
                        this.method_41843();
                    } else {
                        // Close first: Failsafe_GUI stops slaying while a screen is open
                        class_310.method_1551().method_1507(null);
                        SlayingLogic.startSlaying();
                    }
                });
                stepper("Min CPS", config.getMinCPS(), () -> config.setMinCPS(config.getMinCPS() - 1), () -> config.setMinCPS(config.getMinCPS() + 1));
                stepper("Max CPS", config.getMaxCPS(), () -> config.setMaxCPS(config.getMaxCPS() - 1), () -> config.setMaxCPS(config.getMaxCPS() + 1));
                // 0.5 to 5.0: the range Config.load accepts
                stepper("Range", String.format("%.1f", config.getTargetRange()),
                        () -> config.setTargetRange(Math.max(0.5, config.getTargetRange() - 0.5)),
                        () -> config.setTargetRange(Math.min(5.0, config.getTargetRange() + 0.5)));
                new TreeMap<>(config.getMobCategoryToggles()).forEach((name, on) ->
                        toggle(name, on, value -> config.getMobCategoryToggles().put(name, value)));
                toggle("Mouse Jitter", config.isMouseJitterEnabled(), config::setMouseJitterEnabled);
                toggle("Mouse Ungrab", config.isMouseUngrabEnabled(), config::setMouseUngrabEnabled);
                toggle("Auto Sprint", AutoSprint.isEnabled(), AutoSprint::setEnabled);
            }
            case "Failsafes" -> {
                toggle("GUI", config.isFailsafeGUIEnabled(), config::setFailsafeGUIEnabled);
                toggle("Break Protection", config.isBreakProtectionEnabled(), config::setBreakProtectionEnabled);
                toggle("Inventory Full", config.isInventoryFullFailsafeEnabled(), config::setInventoryFullFailsafeEnabled);
                toggle("Item Swap", config.isItemSwapFailsafeEnabled(), config::setItemSwapFailsafeEnabled);
                toggle("Mobless Timeout", config.isMoblessTimeoutFailsafeEnabled(), config::setMoblessTimeoutFailsafeEnabled);
                toggle("Teleport", config.isTeleportFailsafeEnabled(), config::setTeleportFailsafeEnabled);
                // In tenths, so repeated steps don't drift
                stepper("Sound Volume", String.format("%.1f", config.getSoundVolume()),
                        () -> config.setSoundVolume(Math.round(config.getSoundVolume() * 10 - 1) / 10f),
                        () -> config.setSoundVolume(Math.round(config.getSoundVolume() * 10 + 1) / 10f));
            }
            case "GUI" -> {
                toggle("Show Overlay", config.isShowOverlayEnabled(), config::setShowOverlayEnabled);
                int[] at = nextCell();
                button(at[0], at[1], 200, "Edit HUD", false, b -> {
                    config.setHudEditMode(true);
                    class_310.method_1551().method_1507(new HUDEditScreen());
                });
            }
        }
        button(centerX - 50, this.field_22790 - 28, 100, "Done", false, b -> this.method_25419());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 6, 0xFFFFFFFF);
    }

    // Done and Escape go back to the parent: no screen from the key, the mod list from Mod Menu.
    @Override
    public void method_25419() {
        class_310.method_1551().method_1507(parent);
    }

    private void toggle(String label, boolean value, Consumer<Boolean> setter) {
        int[] at = nextCell();
        button(at[0], at[1], 200, label + ": " + (value ? "ON" : "OFF"), value, change(() -> setter.accept(!value)));
    }

    private void stepper(String label, Object value, Runnable minus, Runnable plus) {
        int[] at = nextCell();
        button(at[0], at[1], 20, "-", false, change(minus));
        button(at[0] + 22, at[1], 156, label + ": " + value, false, b -> {});
        button(at[0] + 180, at[1], 20, "+", false, change(plus));
    }

    // Several setters don't save themselves: save after each change, then show the new values.
    private UIChanger.PressAction change(Runnable action) {
        return b -> {
            action.run();
            Config.getInstance().save();
            this.method_41843();
        };
    }

    // Two columns, filled left to right, top to bottom.
    private int[] nextCell() {
        int c = cell++;
        return new int[]{this.field_22789 / 2 + (c % 2 == 0 ? -202 : 2), 48 + c / 2 * 24};
    }

    private void button(int x, int y, int width, String label, boolean toggled, UIChanger.PressAction onPress) {
        this.method_37063(new ToggleCategoryButton(x, y, width, 20, class_2561.method_43470(label), this.field_22793, onPress, toggled));
    }
}
