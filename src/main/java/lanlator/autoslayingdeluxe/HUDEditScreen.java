/*
 * A screen for repositioning the HUD box. It draws a preview box at Config's hudX/hudY with
 * placeholder title, time and kill text, runs a moving white segment around its edge, and lets the
 * left mouse button drag it. Dragging writes the new position into Config on every move without
 * saving. Save and Back both clear edit mode and save before leaving, while Reset moves the box to
 * 10,10 and saves. The 130 by 36 box size appears in both the renderer and the click test, so the
 * two must be changed together.
 */
package lanlator.autoslayingdeluxe;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_6382;

public class HUDEditScreen extends class_437 {

    protected HUDEditScreen() {
        super(class_2561.method_43470("Edit HUD"));
    }

    /**
     * Lays out three buttons, each 80 wide and 20 high, on a row 40 pixels above the bottom: Reset
     * ends 10 pixels left of center, Save starts 10 pixels right of it, and Back sits at x 10.
     */
    @Override
    protected void method_25426() {
        int buttonWidth = 80, spacing = 10;
        int centerX = this.field_22789 / 2;
        int bottomY = this.field_22790 - 40;

        this.method_37063(new UIChanger(
                centerX + spacing, bottomY, buttonWidth, 20, class_2561.method_43470("Save"), this.field_22793,
                b -> {
                    Config.getInstance().setHudEditMode(false);
                    Config.getInstance().save();
                    class_310.method_1551().method_1507(null);
                }, false
        ) {
            // Left empty in all three buttons, so nothing is added to the builder.
            protected void method_47399(class_6382 builder) {}
        });

        // Reset Button
        this.method_37063(new UIChanger(
                centerX - buttonWidth - spacing, bottomY, buttonWidth, 20, class_2561.method_43470("Reset"), this.field_22793,
                b -> {
                    Config.getInstance().setHudX(10);
                    Config.getInstance().setHudY(10);
                    // Saves at once but stays on this screen, so the preview jumps to 10,10 on the
                    // next frame.
                    Config.getInstance().save();
                }, false
        ) {
            protected void method_47399(class_6382 builder) {}
        });

        // Back to Settings Button
        this.method_37063(new UIChanger(
                10, bottomY, buttonWidth, 20, class_2561.method_43470("Back"), this.field_22793,
                b -> {
                    Config.getInstance().setHudEditMode(false);
                    Config.getInstance().save();
                    // Edit mode is cleared and saved before switching to SettingsScreen, which
                    // gets a null argument and "GUI".
                    class_310.method_1551().method_1507(new SettingsScreen(null, "GUI"));
                }, false
        ) {
            protected void method_47399(class_6382 builder) {}
        });
    }




    /**
     * Set only by a left click inside the box and cleared by a left release; the drag handler uses
     * it to decide whether to move the box.
     */
    private boolean dragging = false;
    /**
     * The cursor's position relative to the box's top-left at the moment of the press, so the box
     * keeps its grip point while dragged instead of snapping its corner to the cursor.
     */
    private int dragOffsetX = 0;
    private int dragOffsetY = 0;

    /**
     * Drawn in layers: the translucent overlay first, then whatever super draws, then the preview
     * on top, so the box covers anything super drew beneath it.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draw a slightly darker translucent overlay
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x88000000);
        super.method_25394(context, mouseX, mouseY, delta);

        // Draggable box preview
        int x = Config.getInstance().getHudX();
        int y = Config.getInstance().getHudY();
        int boxWidth = 130, boxHeight = 36;
        int radius = 6; // Rounded corner
        int backgroundColor = 0xD0202020;      // Semi-transparent dark background
        int headerColor = 0xFF1A1A1A;      // Solid dark grey header
        int titleColor = 0xFFFFD700;       // Gold title
        int timeColor = 0xFF00FF00;        // Green time text
        int killColor = 0xFFFFFFFF;        // White kill text

        // --- Box background with rounded corners ---
        drawRoundedRect(context, x, y, boxWidth, boxHeight, radius, backgroundColor);

        // --- Header background ---
        context.method_25294(x, y, x + boxWidth, y + 10, headerColor);

        // --- Title centered in header ---
        String title = "AutoSlaying";
        int titleWidth = this.field_22793.method_1727(title);
        // Centers by halving the leftover width; for example, a 60-pixel title leaves 130 - 60 =
        // 70, so it starts 35 pixels in from x.
        int titleX = x + (boxWidth - titleWidth) / 2;
        context.method_25303(this.field_22793, title, titleX, y + 1, titleColor);

        // --- Placeholder time display ---
        String timeStr = "Time: 00:00";
        int timeWidth = this.field_22793.method_1727(timeStr);
        int timeX = x + (boxWidth - timeWidth) / 2;
        // The three text rows sit 1, 13 and 24 pixels below y, with the first one inside the
        // 10-pixel header band.
        int timeY = y + 13;
        context.method_25303(this.field_22793, timeStr, timeX, timeY, timeColor);

        // --- Placeholder kills display ---
        String kills = "Kills: 0";
        int killWidth = this.field_22793.method_1727(kills);
        int killX = x + (boxWidth - killWidth) / 2;
        int killY = y + 24;
        context.method_25303(this.field_22793, kills, killX, killY, killColor);

        // --- Subtle animated border ---
        long time = System.currentTimeMillis();
        // Cycles from 0 to just under 1 every 4000 ms; for example, 1000 ms into a cycle gives a
        // progress of 0.25.
        float animationProgress = (time % 4000) / 4000f;
        drawAnimatedOutline(context, x, y, boxWidth, boxHeight, animationProgress);
    }

    // Helper: Draw a rounded rectangle using FILL
    private void drawRoundedRect(class_332 context, int x, int y, int width, int height, int radius, int color) {
        // Main rect
        context.method_25294(x + radius, y, x + width - radius, y + height, color);
        // Each of the radius columns on either side is shortened by dy at the top and bottom,
        // which steps the corners: with radius 6, column 0 is inset 6 pixels and column 5 is inset
        // 1.
        for (int i = 0; i < radius; i++) {
            int dy = radius - i;
            context.method_25294(x + i, y + dy, x + i + 1, y + height - dy, color); // Left
            context.method_25294(x + width - i - 1, y + dy, x + width - i, y + height - dy, color); // Right
        }
        // Black outline along the edges and corners
        context.method_25294(x + radius, y, x + width - radius, y + 1, 0xFF000000);
        context.method_25294(x + radius, y + height - 1, x + width - radius, y + height, 0xFF000000);
        for (int i = 0; i < radius; i++) {
            int dy = radius - i;
            context.method_25294(x + i, y + dy - 1, x + i + 1, y + dy, 0xFF000000);
            context.method_25294(x + width - i - 1, y + dy - 1, x + width - i, y + dy, 0xFF000000);
            context.method_25294(x + i, y + height - dy, x + i + 1, y + height - dy + 1, 0xFF000000);
            context.method_25294(x + width - i - 1, y + height - dy, x + width - i, y + height - dy + 1, 0xFF000000);
        }
        // Covers the same rows as column 0's fill (y+6 to y+height-6 for radius 6), so the
        // leftmost and rightmost columns end up black.
        context.method_25294(x, y + radius, x + 1, y + height - radius, 0xFF000000);
        context.method_25294(x + width - 1, y + radius, x + width, y + height - radius, 0xFF000000);
    }


    // Animated glowing border
    private void drawAnimatedOutline(class_332 context, int x, int y, int width, int height, float progress) {
        int glowColor = 0xFFFFFFFF;

        // For the 130 by 36 box, the perimeter is 332 positions and the lit segment is 83 of them,
        // a quarter of the way round.
        int perimeter = 2 * (width + height);
        int segmentLength = perimeter / 4; // Adjust for longer/shorter glow

        // Animate offset based on progress
        int animatedOffset = ((int)(progress * perimeter) % perimeter + perimeter) % perimeter; // Always positive

        // Walks the segment pixel by pixel and maps each perimeter position clockwise: the top
        // edge left to right, the right edge top to bottom, the bottom edge right to left, and the
        // left edge bottom to top.
        for (int i = 0; i < segmentLength; i++) {
            // Wrapping modulo the perimeter lets the segment run past the end back onto the top
            // edge; for example, offset 300 with i 40 gives 340 % 332 = 8, which is pixel 8 along
            // the top.
            int current = (animatedOffset + i) % perimeter;

            // Top border
            if (current < width) {
                context.method_25294(x + current, y, x + current + 1, y + 1, glowColor);
            }
            // Right border
            else if (current < width + height) {
                int offset = current - width;
                context.method_25294(x + width - 1, y + offset, x + width, y + offset + 1, glowColor);
            }
            // Bottom border
            else if (current < width + height + width) {
                int offset = current - width - height;
                // The offset here counts from the right end, so the bottom pixels move leftward
                // from x+width-1, and the left-edge offset below likewise moves upward from the
                // bottom.
                context.method_25294(x + width - offset - 1, y + height - 1, x + width - offset, y + height, glowColor);
            }
            // Left border
            else {
                int offset = current - width - height - width;
                context.method_25294(x, y + height - offset - 1, x + 1, y + height - offset, glowColor);
            }
        }
    }


    /**
     * Starts a drag only for button 0 inside the box. It is checked before super, so a click where
     * the box overlaps a button starts a drag instead of passing the click on.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        int x = Config.getInstance().getHudX();
        int y = Config.getInstance().getHudY();
        int boxWidth = 130, boxHeight = 36;
        if (button == 0 && mouseX >= x && mouseX <= x + boxWidth && mouseY >= y && mouseY <= y + boxHeight) {
            dragging = true;
            dragOffsetX = (int) mouseX - x;
            dragOffsetY = (int) mouseY - y;
            return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }


    /**
     * Moves the box for any button while dragging is set, with no clamping to the screen and no
     * save; the position reaches disk only through a button that saves.
     */
    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (dragging) {
            Config.getInstance().setHudX((int) mouseX - dragOffsetX);
            Config.getInstance().setHudY((int) mouseY - dragOffsetY);
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }


    /**
     * Only a left release ends the drag, matching the left-only press that starts it.
     */
    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (dragging && button == 0) {
            dragging = false;
            return true;
        }
        return super.method_25406(mouseX, mouseY, button);
    }
}
