/*
 * A UIChanger button that passes every constructor argument straight to its parent and overrides
 * the narration method with an empty body, so it adds nothing to the builder.
 */
package lanlator.autoslayingdeluxe;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_6382;

public class ToggleCategoryButton extends UIChanger {
    public ToggleCategoryButton(int x, int y, int width, int height, class_2561 message, class_327 textRend, PressAction onPress, boolean toggled) {
        super(x, y, width, height, message, textRend, onPress, toggled);
    }

    @Override
    public void method_47399(class_6382 builder) {
        // No narration for this button
    }
}
