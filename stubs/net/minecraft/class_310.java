// Stand-in for the game's MinecraftClient (not the game): one client's player, world, screen, window, sound and mouse.
package net.minecraft;

public class class_310 {
    private static final class_310 instance = new class_310();
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public final class_636 field_1761 = new class_636();
    public final class_312 field_1729 = new class_312();
    private final class_1041 window = new class_1041();
    private final class_1144 soundManager = new class_1144();

    public static class_310 method_1551() { return instance; }

    /**
     * Null stays null in this stub; the game opens the title screen without a world, or the death
     * screen for a dead player.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
        System.out.println("screen: " + (screen == null ? "none" : screen.method_25440().getString()));
    }

    public class_1041 method_22683() { return window; }

    public class_1144 method_1483() { return soundManager; }
}
