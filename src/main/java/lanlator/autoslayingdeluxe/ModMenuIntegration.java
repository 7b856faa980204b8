/*
 * Gives Mod Menu a config screen factory that builds a SettingsScreen from the parent screen it is
 * handed.
 */
package lanlator.autoslayingdeluxe;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return SettingsScreen::new;
    }
}
