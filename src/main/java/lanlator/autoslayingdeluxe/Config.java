/*
 * Holds all user settings in one shared instance and persists it as pretty-printed JSON through
 * Gson, which serializes the instance's fields directly. load parses the file into a throwaway
 * Config and copies fields onto the shared instance. It range-checks the numeric fields and keeps
 * the current value for any that fall outside, while the boolean toggles and HUD position are
 * copied as they are. Some setters call save immediately, while others only change memory and rely
 * on a later save call.
 */
package lanlator.autoslayingdeluxe;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Config {

    /**
     * load only accepts values from 1 to 20 for this.
     */
    private int clicksPerSecond = 2;
    /**
     * load only accepts 0.5 to 5.0 here, but setTargetRange applies no bounds.
     */
    private double targetRange = 3.0;

    /**
     * The setters keep 1 <= minCPS <= maxCPS <= 20, with each one clamping against the other's
     * current value.
     */
    private int minCPS = 2, maxCPS = 3;
    /**
     * load can only switch this on: a false in the file leaves the current value as it is.
     */
    private boolean enableMouseJitter = false;
    private boolean showOverlay = true;
    /**
     * Held to 0.0–1.0 both by setSoundVolume and by load's range check.
     */
    private float soundVolume = 1.0f;
    private boolean failsafeGUIEnabled = true;
    private boolean breakProtectionEnabled = true;
    private boolean inventoryFullFailsafeEnabled = true;
    private boolean itemSwapFailsafeEnabled = true;
    private boolean mouseUngrabEnabled = false;
    private boolean moblessTimeoutFailsafeEnabled = true;
    private boolean teleportFailsafeEnabled = true;
    private boolean autoSprintEnabled = false;
    private boolean petActivatorEnabled = true;     // Pet system enabled/disabled




    // HUD Position & Edit Mode
    private int hudX = 10;
    private int hudY = 10;
    /**
     * Written to the file with the rest, but load forces it back to false.
     */
    private boolean hudEditMode = false;

    public int getHudX() {
        return hudX;
    }

    public int getHudY() {
        return hudY;
    }

    /**
     * Neither clamps nor saves; HUDEditScreen calls this on every drag event, and its buttons save
     * afterwards.
     */
    public void setHudX(int x) {
        this.hudX = x;
    }

    public void setHudY(int y) {
        this.hudY = y;
    }

    public boolean isHudEditMode() {
        return hudEditMode;
    }

    public void setHudEditMode(boolean edit) {
        this.hudEditMode = edit;
    }


    // Toggles for each mob category
    private Map<String, Boolean> mobCategoryToggles = new HashMap<>(Map.of(
            "Hostile Mobs", true,
            "Neutral Mobs", false,
            "Passive Mobs", false
    ));

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * A relative path, so it resolves against the process working directory.
     */
    private static final File CONFIG_FILE = new File("config/autoslayingdeluxe.json");



    /**
     * Writes every instance field, including hudEditMode, over the whole file, creating missing
     * parent directories first. An IOException is only logged, so callers are not told the write
     * failed.
     */
    public void save() {
        try {
            if (!CONFIG_FILE.getParentFile().exists()) {
                CONFIG_FILE.getParentFile().mkdirs();
            }
            FileWriter writer = new FileWriter(CONFIG_FILE);
            GSON.toJson(this, writer);
            writer.close();
        } catch (IOException e) {
            AutoSlayingDeluxe.LOGGER.error("[Config] Failed to save config", e);
        }
    }

    /**
     * If the file is absent, the defaults stand. Gson builds the temporary object through the
     * no-argument constructor, so a key missing from the JSON keeps its field initializer rather
     * than becoming false or zero.
     */
    public static void load() {
        if (!CONFIG_FILE.exists()) return;
        try (FileReader reader = new FileReader(CONFIG_FILE)) {
            Config loaded = GSON.fromJson(reader, Config.class);
            // An empty file makes fromJson return null, which leaves the instance untouched.
            if (loaded == null) return;

            if (loaded.clicksPerSecond >= 1 && loaded.clicksPerSecond <= 20)
                instance.clicksPerSecond = loaded.clicksPerSecond;
            if (loaded.targetRange >= 0.5 && loaded.targetRange <= 5.0)
                instance.targetRange = loaded.targetRange;
            if (loaded.minCPS >= 1 && loaded.minCPS <= 20)
                instance.minCPS = loaded.minCPS;
            // Compared against the file's minCPS, even when that value was rejected just above.
            if (loaded.maxCPS >= loaded.minCPS && loaded.maxCPS <= 20)
                instance.maxCPS = loaded.maxCPS;
            // The file's map replaces the whole default map, so any category missing from the file
            // is gone afterwards.
            if (loaded.mobCategoryToggles != null)
                instance.mobCategoryToggles = loaded.mobCategoryToggles;
            if (loaded.enableMouseJitter)
                instance.enableMouseJitter = true;
            if (loaded.soundVolume >= 0.0f && loaded.soundVolume <= 1.0f)
                instance.soundVolume = loaded.soundVolume;

            // --- Restore ALL toggles from config ---
            instance.failsafeGUIEnabled = loaded.failsafeGUIEnabled;
            instance.showOverlay = loaded.showOverlay;
            instance.breakProtectionEnabled = loaded.breakProtectionEnabled;
            instance.inventoryFullFailsafeEnabled = loaded.inventoryFullFailsafeEnabled;
            instance.itemSwapFailsafeEnabled = loaded.itemSwapFailsafeEnabled;
            instance.mouseUngrabEnabled = loaded.mouseUngrabEnabled;

            // HUD
            instance.hudX = loaded.hudX;
            instance.hudY = loaded.hudY;
            instance.hudEditMode = loaded.hudEditMode;
            instance.setHudEditMode(false); // always start outside HUD edit mode

            instance.moblessTimeoutFailsafeEnabled = loaded.moblessTimeoutFailsafeEnabled;
            instance.teleportFailsafeEnabled = loaded.teleportFailsafeEnabled;

            instance.autoSprintEnabled = loaded.autoSprintEnabled;

            // Pet option

            instance.petActivatorEnabled = loaded.petActivatorEnabled;




            AutoSlayingDeluxe.LOGGER.info("[Config] Loaded from file.");
        } catch (IOException e) {
            AutoSlayingDeluxe.LOGGER.error("[Config] Failed to load config", e);
        }
    }





    public double getTargetRange() {
        return targetRange;
    }
    public void setTargetRange(double targetRange) {
        this.targetRange = targetRange;
    }



    /**
     * Returns the live map, so a caller's changes alter the config directly and are written on the
     * next save.
     */
    public Map<String, Boolean> getMobCategoryToggles() { return mobCategoryToggles; }

    // Singleton access
    private static final Config instance = new Config();
    /**
     * The instance is built during class initialization, and load copies into it without replacing
     * it, so references taken earlier stay valid.
     */
    public static Config getInstance() { return instance; }



    public int getMinCPS() { return minCPS; }
    public int getMaxCPS() { return maxCPS; }

    public void setMinCPS(int value) {
        // Clamped to [1, maxCPS] and then saved; for example, with maxCPS 3, setMinCPS(5) stores 3
        // and setMinCPS(0) stores 1.
        minCPS = Math.max(1, Math.min(value, maxCPS));
        save();
    }

    public void setMaxCPS(int value) {
        // Clamped to [minCPS, 20]; for example, with minCPS 2, setMaxCPS(1) stores 2 and
        // setMaxCPS(30) stores 20.
        maxCPS = Math.min(20, Math.max(value, minCPS));
        save();
    }


    public boolean isMouseJitterEnabled() {
        return enableMouseJitter;
    }

    public void setMouseJitterEnabled(boolean enabled) {
        this.enableMouseJitter = enabled;
        save();
    }

    public boolean isShowOverlayEnabled() {
        return showOverlay;
    }

    public void setShowOverlayEnabled(boolean enabled) {
        this.showOverlay = enabled;
        save();
    }

    public float getSoundVolume() {
        return soundVolume;
    }


    public void setSoundVolume(float volume) {
        // Clamps the value, so 1.5 becomes 1.0 and -0.2 becomes 0.0, but does not save; the caller
        // must call save to persist it.
        soundVolume = Math.max(0.0f, Math.min(volume, 1.0f));
    }

    public boolean isFailsafeGUIEnabled() { return failsafeGUIEnabled; }
    /**
     * This setter and the failsafe setters below only change memory, so persisting them needs a
     * separate save call.
     */
    public void setFailsafeGUIEnabled(boolean enabled) { failsafeGUIEnabled = enabled; }

    public boolean isBreakProtectionEnabled() { return breakProtectionEnabled; }
    public void setBreakProtectionEnabled(boolean enabled) { breakProtectionEnabled = enabled; }

    public boolean isInventoryFullFailsafeEnabled() { return inventoryFullFailsafeEnabled; }
    public void setInventoryFullFailsafeEnabled(boolean enabled) { inventoryFullFailsafeEnabled = enabled; }

    public boolean isItemSwapFailsafeEnabled() { return itemSwapFailsafeEnabled; }
    public void setItemSwapFailsafeEnabled(boolean enabled) { itemSwapFailsafeEnabled = enabled; }

    public boolean isMouseUngrabEnabled() { return mouseUngrabEnabled; }
    public void setMouseUngrabEnabled(boolean enabled) { mouseUngrabEnabled = enabled; }

    // Mobless Timeout
    public boolean isMoblessTimeoutFailsafeEnabled() { return moblessTimeoutFailsafeEnabled; }
    public void setMoblessTimeoutFailsafeEnabled(boolean enabled) { moblessTimeoutFailsafeEnabled = enabled; }

    // Teleport
    public boolean isTeleportFailsafeEnabled() { return teleportFailsafeEnabled; }
    public void setTeleportFailsafeEnabled(boolean enabled) { teleportFailsafeEnabled = enabled; }

    public boolean isAutoSprintEnabled() {
        return autoSprintEnabled;
    }

    public void setAutoSprintEnabled(boolean enabled) {
        // Does not save by itself; AutoSprint.setEnabled calls save right after it.
        autoSprintEnabled = enabled;
    }


    // Pet Activator
    public boolean isPetActivatorEnabled() { return petActivatorEnabled; }
    public void setPetActivatorEnabled(boolean enabled) { 
        petActivatorEnabled = enabled; 
        save();
    }



}
