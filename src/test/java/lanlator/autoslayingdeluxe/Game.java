package lanlator.autoslayingdeluxe;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Starts the mod through the stand-in launcher as the game does (one JVM a test class) and types its commands;
 * tests that extend it start with the default config and a new world each.
 */
class Game {
    static final class_310 client = class_310.method_1551();
    final Config config = Config.getInstance();
    static final Path CONFIG = Path.of("config/autoslayingdeluxe.json");
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    static void start(String configFile) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, configFile);
        System.setOut(new PrintStream(out, true));
        Main.start();
    }

    @BeforeAll
    static void startWithDefaults() throws Exception { start("{}"); }

    /** A new player and world, no screen, not slaying. */
    @BeforeEach
    void reset() {
        Main.newWorld();
        client.method_1507(null);
        if (SlayingLogic.isSlayingActive()) SlayingLogic.stopSlaying();
    }

    /** Types the commands and returns what the game printed from here on. */
    static String run(String... commands) throws Exception {
        out.reset();
        for (String command : commands) Main.command(command);
        return printed();
    }

    static String printed() { return out.toString(); }

    /** Clicks the open screen this far right of the centre of the text drawn as the label. */
    static void click(String label, int offset) throws Exception {
        Matcher at = Pattern.compile("text \"" + Pattern.quote(label) + "\" at (\\d+),(\\d+)").matcher(run("shot target/shot.png"));
        assertTrue(at.find(), label + " is not on the screen");
        run("click " + (Integer.parseInt(at.group(1)) + 3 * label.length() + offset) + " " + (Integer.parseInt(at.group(2)) + 1));
    }

    static void click(String label) throws Exception { click(label, 0); }
}
