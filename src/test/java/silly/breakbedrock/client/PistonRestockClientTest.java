/*
 * Each test checks how the mod's tick listener answers a broken piston. The test builds a fresh
 * client with field_10340 under pos. It calls watch to place a piston at pos, aim at it and tick,
 * then calls breakPiston to clear the spot and tick again. It then checks the world block, the
 * selected slot, the class_2868 packets that were sent and the player's action bar lines.
 */
package silly.breakbedrock.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static silly.breakbedrock.client.PistonRestockExample.*;

import java.util.List;

import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

// The mod's state is static: each test ends with the toggle on.
class PistonRestockClientTest {
    /**
     * Building a class_310 makes it the instance that class_310.method_1551 returns, so class_636
     * places blocks into this test's world.
     */
    private final class_310 client = newClient();
    private final class_746 player = client.field_1724;
    private final class_1661 inventory = player.method_31548();
    /**
     * below is (0, 63, 0), one step along field_11033, which is (0, -1, 0).
     */
    private final class_2338 pos = new class_2338(0, 64, 0), below = pos.method_10093(class_2350.field_11033);

    /**
     * JUnit makes a new instance for each test method, so every test starts with a new client
     * whose only block is field_10340 below pos.
     */
    PistonRestockClientTest() { set(client, below, class_2246.field_10340); }

    private class_2248 blockAt(class_2338 at) { return client.field_1687.method_8320(at).method_26204(); }
    private static class_1799 five(class_2248 block) { return new class_1799(block.method_8389(), 5); }

    private void watch(class_2248 piston) {
        set(client, pos, piston);
        lookAt(client, pos);
        client.method_1574();
    }

    /**
     * The assertions follow straight after, so any restock must happen within this single tick.
     */
    private void breakPiston() {
        set(client, pos, AIR);
        client.method_1574();
    }

    @Test
    void restocksFromLowestHotbarSlotAndSelectsBack() {
        class_1799 pistons = five(PISTON);
        inventory.method_5447(2, pistons);
        inventory.method_5447(6, five(PISTON));
        inventory.method_61496(4);
        watch(PISTON);
        lookAt(client, below); // looking away keeps the piston watched
        breakPiston();

        assertEquals(PISTON, blockAt(pos));
        assertEquals(4, inventory.method_67532());
        // class_2868 is a record, so the list compares slot numbers: it switches to slot 2 to
        // place, then back to the old slot 4; slot 2 wins over slot 6 as the lower slot.
        assertEquals(List.of(new class_2868(2), new class_2868(4)), client.networkHandler.sent);
        assertEquals(4, pistons.method_7947());

        watch(PISTON); // same spot, another world
        // The watch just made belongs to the old world object, and after the swap the break must
        // go unanswered. Slot 2 still holds 4 pistons and the next line puts field_10340 below
        // again, so the missing restock is not caused by stock or support.
        client.field_1687 = new class_638();
        set(client, below, class_2246.field_10340);
        breakPiston();
        assertEquals(AIR, blockAt(pos));
    }

    @Test
    void placesFromOffhandFirstWithoutSwitching() {
        // Both the off-hand and slot 2 hold sticky pistons, and slot 0 is selected.
        player.offHand = five(STICKY);
        inventory.method_5447(2, five(STICKY));
        watch(STICKY);
        breakPiston();

        assertEquals(STICKY, blockAt(pos)); // the selected slot is empty
        assertEquals(List.of(), client.networkHandler.sent);
    }

    @Test
    void otherKindOnlyIsOutOfStock() {
        // Only plain pistons are in stock while a sticky one is watched, so neither the off-hand
        // nor slot 0 may be used.
        player.offHand = five(PISTON);
        inventory.method_5447(0, five(PISTON));
        watch(STICKY);
        breakPiston();

        assertEquals(AIR, blockAt(pos));
        // The text comes from class_5250.toString, which adds the formatting in brackets;
        // field_1061 prints as red.
        assertEquals(List.of("Piston Restock: No pistons found (red)"), player.actionBar);
    }

    @Test
    void noClickableNeighbourPlacesNothingAndKeepsTheSlot() {
        set(client, below, class_2246.field_10379);
        set(client, pos.method_10093(class_2350.field_11043), PISTON);
        inventory.method_5447(3, five(PISTON));
        watch(PISTON);
        breakPiston();

        assertEquals(AIR, blockAt(pos));
        // With no packets sent, slot 3 was never selected when placing was impossible.
        assertEquals(List.of(), client.networkHandler.sent);
    }

    @Test
    void toggleKeyStopsAndResumesRestocking() {
        inventory.method_5447(0, five(PISTON));
        watch(PISTON);
        // This counts one press on every bound key with code J. The break tick consumes it and
        // switches restocking off, so the piston is not replaced.
        class_304.method_1420(GLFW.GLFW_KEY_J);
        breakPiston();
        assertEquals(AIR, blockAt(pos));

        class_304.method_1420(GLFW.GLFW_KEY_J);
        client.method_1574();
        // Only the two toggle lines appear, so the break while restocking was off added no
        // out-of-stock message.
        assertEquals(List.of("Piston Restock: OFF (red)", "Piston Restock: ON (green)"), player.actionBar);
    }
}
