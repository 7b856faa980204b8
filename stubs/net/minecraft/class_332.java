// Stand-in for the game's DrawContext: draws fills and text into an image through its matrix stack,
// and prints each text with its place and colour.
package net.minecraft;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

public class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    private final Graphics2D graphics;

    public class_332(BufferedImage image) {
        graphics = image.createGraphics();
        graphics.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
    }

    public Matrix3x2fStack method_51448() { return matrices; }

    private void use(int color) {
        graphics.setTransform(new AffineTransform(matrices.m00(), matrices.m01(), matrices.m10(), matrices.m11(), matrices.m20(), matrices.m21()));
        graphics.setColor(new Color(color, true));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        use(color);
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /**
     * Draws no shadow in this stub, unlike the game's shadowed text call.
     */
    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        use(color);
        graphics.drawString(text, x, y + 8);
        Vector2f at = matrices.transformPosition(new Vector2f(x, y));
        System.out.printf("text \"%s\" at %d,%d colour %08X%n", text, Math.round(at.x), Math.round(at.y), color);
        return x + textRenderer.method_1727(text);
    }

    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        return method_25303(textRenderer, text.getString(), x, y, color);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_25303(textRenderer, text.getString(), centerX - textRenderer.method_1727(text.getString()) / 2, y, color);
    }
}
