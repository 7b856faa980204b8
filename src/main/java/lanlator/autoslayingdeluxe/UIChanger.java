package lanlator.autoslayingdeluxe;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;

/**
 * A flat button: a click runs its action; a toggled one is drawn green.
 */
public abstract class UIChanger extends class_339 {
    private final class_327 textRend;
    private final PressAction onPress;
    private final boolean toggled;

    public interface PressAction {
        void onPress(UIChanger button);
    }

    public UIChanger(int x, int y, int width, int height, class_2561 message, class_327 textRend, PressAction onPress, boolean toggled) {
        super(x, y, width, height, message);
        this.textRend = textRend;
        this.onPress = onPress;
        this.toggled = toggled;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        onPress.onPress(this);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int x = method_46426(), y = method_46427();
        context.method_25294(x, y, x + method_25368(), y + method_25364(), toggled ? 0xFF2E7D32 : 0xFF3A3A3A);
        context.method_27534(textRend, method_25369(), x + method_25368() / 2, y + (method_25364() - 8) / 2, 0xFFFFFFFF);
    }
}
