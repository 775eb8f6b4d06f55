/*
 * Loads the mod's client entrypoint once, as Fabric does, and gives the tests helpers to build a
 * client, set blocks and aim. The static initializer runs the first time this class is used.
 * Anything the entrypoint registers then stays in the static stub lists for the rest of the JVM.
 * newClient wires the world, player, interaction manager and network handler, and each method_1574
 * call fires the registered tick listeners.
 */
package silly.breakbedrock.client;

import java.io.InputStreamReader;

import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

// Loads the mod as Fabric does and plays one scene on the stand-in client.
public class PistonRestockExample {
    static final class_2248 AIR = class_2246.field_10124, PISTON = class_2246.field_10560, STICKY = class_2246.field_10615;

    static {
        // If fabric.mod.json is not on the classpath, getResourceAsStream returns null and the
        // reader throws, so class initialisation fails for every test.
        try (var in = new InputStreamReader(PistonRestockExample.class.getResourceAsStream("/fabric.mod.json"))) {
            // This expects the first entry of entrypoints.client to be a class-name string whose
            // class has a no-argument constructor.
            String entry = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
            ((ClientModInitializer) Class.forName(entry).getDeclaredConstructor().newInstance()).onInitializeClient();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Constructing the client also makes it the static instance, so class_636 sees only the newest
     * client; field_1765 stays null until lookAt.
     */
    static class_310 newClient() {
        class_310 client = new class_310();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746();
        client.field_1761 = new class_636();
        client.networkHandler = new class_634();
        return client;
    }

    static void set(class_310 client, class_2338 pos, class_2248 block) { client.field_1687.method_8501(pos, block.method_9564()); }

    static void lookAt(class_310 client, class_2338 pos) {
        // This aims at the centre of pos on face field_11036 (0, 1, 0); for (0, 64, 0) the hit
        // point is (0.5, 64.5, 0.5).
        client.field_1765 = new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
    }

    public static void main(String[] args) {
        class_310 client = newClient();
        class_2338 pos = new class_2338(0, 64, 0);
        set(client, pos.method_10093(class_2350.field_11033), class_2246.field_10340);
        set(client, pos, PISTON);
        class_1799 pistons = new class_1799(PISTON.method_8389(), 16);
        client.field_1724.method_31548().method_5447(3, pistons);
        lookAt(client, pos);
        // The first tick lets the listener note the aimed piston. The tick after clearing is when
        // the tests expect a piston from slot 3, and the tick after pressing J turns restocking
        // off.
        client.method_1574();
        set(client, pos, AIR);
        client.method_1574();
        class_304.method_1420(GLFW.GLFW_KEY_J);
        client.method_1574();

        System.out.printf("action bar: %s%npiston back in place: %s%nselected slot: %d%npackets sent: %s%npistons left in slot 3: %d of 16%n",
            client.field_1724.actionBar, client.field_1687.method_8320(pos).method_26204() == PISTON,
            client.field_1724.method_31548().method_67532(), client.networkHandler.sent, pistons.method_7947());
    }
}
