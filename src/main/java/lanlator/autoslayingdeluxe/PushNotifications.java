/*
 * Shows one toast at a time near the top-right corner. show stores the message and start time, and
 * render, called each frame, slides the box down over 300 ms and holds it until 3000 ms. It then
 * slides the box back up over another 300 ms and clears the active flag. All state is static, so a
 * new show call replaces the current toast and restarts its timing.
 */
package lanlator.autoslayingdeluxe;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.joml.Matrix3x2f;
import org.joml.Matrix3x2fStack;

public class PushNotifications {
    private static String message = "";
    private static long startTime = 0;
    private static final int duration = 3000; // ms
    private static final int slideTime = 300;  // ms
    private static boolean active = false;

    public static void show(String msg) {
        message = msg;
        startTime = System.currentTimeMillis();
        active = true;
    }

    public static void render(class_332 context) {
        if (!active) return;

        long elapsed = System.currentTimeMillis() - startTime;
        // After 3300 ms the toast is fully hidden, so it is deactivated and nothing is drawn until
        // the next show.
        if (elapsed > duration + slideTime) {
            active = false;
            return;
        }

        class_310 client = class_310.method_1551();
        if (client == null || client.field_1772 == null) return;

        int width = 140;
        int height = 36;
        int x = client.method_22683().method_4486() - width - 10;
        
        // Calculate Y from the slide progress
        float progress = Math.min(1.0f, elapsed / (float)slideTime);
        // Example: at 3150 ms, progress is 1 - 150/300 = 0.5, which puts the box halfway back up.
        if (elapsed > duration) {
            // Slide out
            progress = 1.0f - ((elapsed - duration) / (float)slideTime);
        }
        
        // Clamp progress
        progress = Math.max(0.0f, Math.min(1.0f, progress));
        
        // Progress 0 puts the box at -36, fully above the screen, and progress 1 puts it at 10, so
        // 0.5 gives -13.
        int y = (int) (-height + (height + 10) * progress);

        int border;
        // Keywords are checked in order, so a message containing both started and stopped gets
        // green. Despite its name, this colour is used for the message text, not for the drawn
        // border.
        if (message.toLowerCase().contains("started")) border = 0xFF00FF00;
        else if (message.toLowerCase().contains("stopped") || message.toLowerCase().contains("failsafe")) border = 0xFFFF3333;
        else border = 0xFFFFFF00; // Yellow

        int backgroundColor = 0xAA1E1E1E;
        int borderColor = 0xFF000000;

        // Draw rounded rectangle background
        drawRoundedRect(context, x, y, width, height, backgroundColor, borderColor);
        
        // Draw Title
        String title = "AutoSlayingDeluxe";
        int titleColor = 0xFFFFD700; // Gold
        int titleX = x + (width - client.field_1772.method_1727(title)) / 2;
        int titleY = y + 5;
        context.method_27535(client.field_1772, class_2561.method_43470(title), titleX, titleY, titleColor);

        // Draw Scaled Message
        int msgY = y + 18;
        int textWidth = client.field_1772.method_1727(message);
        int maxWidth = width - 12; // Padding
        float scale = 1.0f;
        // The text only ever shrinks. For example, a 256-pixel message against the 128-pixel limit
        // gets scale 0.5, while shorter messages stay at 1.
        if (textWidth > maxWidth) {
            scale = (float) maxWidth / textWidth;
        }

        Matrix3x2fStack matrixStack = context.method_51448();
        // Keeps a copy of the current transform so it can be restored after translating and
        // scaling.
        Matrix3x2f originalMatrix = new Matrix3x2f(matrixStack);
        float centerX = x + width / 2.0f;
        
        // Offset so the scaled text is centered on the translated origin; it is drawn after the scale,
        // so the offset is in unscaled text units
        float drawX = -textWidth / 2.0f;

        matrixStack.translate(centerX, msgY);
        matrixStack.scale(scale, scale);
        context.method_27535(client.field_1772, class_2561.method_43470(message), (int)drawX, 0, border);
        // Restores the saved transform so that later drawing on this context is not offset or
        // scaled.
        matrixStack.set(originalMatrix);
    }

    private static void drawRoundedRect(class_332 context, int x, int y, int width, int height, int fillColor, int borderColor) {
        // The radius is half the height, 18 for this box, so each end becomes a half-round stepped
        // cap.
        int radius = height / 2;
        
        // Fill
        // Center rect
        context.method_25294(x + radius, y + 1, x + width - radius, y + height - 1, fillColor);
        
        // Left/Right rects
        for (int i = 0; i < radius; i++) {
            // Column i fills from y+dy to y+height-dy, so columns nearer the outer edge are
            // shorter. For example, column 17 spans y+1 to y+height-1.
            int dy = radius - i;
            context.method_25294(x + i, y + dy, x + i + 1, y + height - dy, fillColor);
            context.method_25294(x + width - i - 1, y + dy, x + width - i, y + height - dy, fillColor);
        }
        
        // Border
        context.method_25294(x + radius, y, x + width - radius, y + 1, borderColor);
        context.method_25294(x + radius, y + height - 1, x + width - radius, y + height, borderColor);
        
        // Corners Border
         for (int i = 0; i < radius; i++) {
            // One-pixel steps trace the top and bottom ends of each stepped column, mirrored on
            // both sides.
            int dy = radius - i;
            // Top Left/Right
            context.method_25294(x + i, y + dy - 1, x + i + 1, y + dy, borderColor);
            context.method_25294(x + width - i - 1, y + dy - 1, x + width - i, y + dy, borderColor);
            // Bottom Left/Right
            context.method_25294(x + i, y + height - dy, x + i + 1, y + height - dy + 1, borderColor);
            context.method_25294(x + width - i - 1, y + height - dy, x + width - i, y + height - dy + 1, borderColor);
        }
        
        // Side Borders
        context.method_25294(x, y + radius - 1, x + 1, y + height - radius + 1, borderColor);
        context.method_25294(x + width - 1, y + radius - 1, x + width, y + height - radius + 1, borderColor);
    }
}
