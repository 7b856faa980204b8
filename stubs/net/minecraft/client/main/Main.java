// Stand-in for the game's start (not the game): calls the mod's entrypoints from fabric.mod.json as the
// loader would, sets up a client with a player and an empty world, then runs the README's typed commands.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Main {
    private static final class_310 client = class_310.method_1551();
    private static final List<ModMenuApi> modMenuEntrypoints = new ArrayList<>();
    private static int spawned;

    static class Hostile extends class_1308 implements class_1569 {}

    static class Neutral extends Hostile implements class_5354 {}

    /**
     * Reads typed commands from standard input until the stream ends; the game's main instead
     * parses launch options and starts the client.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!line.isBlank()) command(line.trim());
            } catch (RuntimeException e) {
                System.out.println("bad command: " + e);
            }
        }
    }

    public static void start() throws Exception {
        newWorld();
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) modMenuEntrypoints.add((ModMenuApi) create(name));
    }

    private static Object create(JsonElement className) throws Exception {
        // Only plain class names built through a no-argument constructor work in this stub;
        // Fabric's loader also accepts field or method references and object entries that name a
        // language adapter.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** A player at 0 64 0 with an empty inventory, in an empty world. */
    public static void newWorld() {
        client.field_1724 = new class_746();
        client.field_1724.name = "player";
        client.field_1724.method_5814(0, 64, 0);
        client.field_1687 = new class_638();
        spawned = 0;
    }

    public static void command(String line) throws Exception {
        String[] a = line.split("\\s+");
        class_437 screen = client.field_1755;
        class_1661 inventory = client.field_1724.method_31548();
        switch (a[0]) {
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                    // Only end-of-tick listeners run in this stub; the game's tick also advances
                    // the world, player and screen.
                    for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) listener.onEndTick(client);
                    Thread.sleep(50);
                }
            }
            case "key" -> class_304.press(Character.toUpperCase(a[1].charAt(0)));
            case "hold" -> class_3675.heldKeys.add((int) Character.toUpperCase(a[1].charAt(0)));
            case "release" -> class_3675.heldKeys.remove((int) Character.toUpperCase(a[1].charAt(0)));
            case "click" -> screen.method_25402(d(a[1]), d(a[2]), 0);
            case "drag" -> {
                screen.method_25402(d(a[1]), d(a[2]), 0);
                screen.method_25403(d(a[3]), d(a[4]), 0, d(a[3]) - d(a[1]), d(a[4]) - d(a[2]));
                screen.method_25406(d(a[3]), d(a[4]), 0);
            }
            case "esc" -> screen.method_25419();
            case "modmenu" -> {
                class_437 modList = new class_437(class_2561.method_43470("Mods")) {};
                client.method_1507(modList);
                // Every config screen opens at once over a bare list in this stub; Mod Menu opens
                // one only when that mod's config button is clicked.
                for (ModMenuApi api : modMenuEntrypoints) client.method_1507(api.getModConfigScreenFactory().create(modList));
            }
            case "spawn" -> {
                class_1308 mob = switch (a[1]) {
                    case "hostile" -> new Hostile();
                    case "neutral" -> new Neutral();
                    default -> new class_1308();
                };
                mob.name = a[1] + ++spawned;
                mob.method_5814(d(a[2]), d(a[3]), d(a[4]));
                client.field_1687.entities.add(mob);
                System.out.println("spawned " + mob.name);
            }
            case "tp" -> client.field_1724.method_5814(d(a[1]), d(a[2]), d(a[3]));
            case "slot" -> inventory.selectedSlot = Integer.parseInt(a[1]);
            case "fill" -> Arrays.fill(inventory.main, new class_1799(new class_1792("cobblestone"), 0, 0));
            case "hand" -> inventory.main[inventory.selectedSlot] =
                    new class_1799(new class_1792(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
            case "shot" -> {
                BufferedImage image = new BufferedImage(client.method_22683().method_4486(), client.method_22683().method_4502(), BufferedImage.TYPE_INT_RGB);
                class_332 context = new class_332(image);
                for (HudRenderCallback callback : HudRenderCallback.EVENT.listeners) callback.onHudRender(context, new class_9779() {});
                if (screen != null) screen.method_25394(context, 0, 0, 0);
                ImageIO.write(image, "png", new File(a[1]));
            }
            default -> System.out.println("unknown command: " + a[0]);
        }
    }

    private static double d(String number) { return Double.parseDouble(number); }
}
