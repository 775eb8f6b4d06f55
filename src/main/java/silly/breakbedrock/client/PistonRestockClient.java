package silly.breakbedrock.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2665;
import net.minecraft.class_2680;
import net.minecraft.class_2868;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class PistonRestockClient implements ClientModInitializer {
    private static final Logger LOGGER = LoggerFactory.getLogger("piston-restock");

    // used to check breakings
    private static final Set<class_2248> pistons = Set.of(
        class_2246.field_10560, class_2246.field_10615
    );

    // never used as the block to click against when restocking
    private static final Set<class_2248> unclickableNeighbours = Set.of(
        class_2246.field_10379,
        class_2246.field_10008,
        class_2246.field_10560,
        class_2246.field_10615
    );

    // just a lil toggle
    private static boolean enabled = true;
    private static class_304.class_11900 category = class_304.class_11900.method_74698(class_2960.method_60655("pistonrestock", "main"));
    private static class_304 toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.pistonrestock.toggle",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_J,
            category
    ));

    // tracking crosshair states
    private static class_2338 watchedPos = null;
    private static class_2680 watchedState = null;
    private static class_638 watchedLevel = null;

    @Environment(EnvType.CLIENT)
    private record PendingCheck(class_2338 pos, class_2248 expected, int dueTick) {}

    // restock attempts that expire after their due tick
    private static final List<PendingCheck> pendingChecks = new ArrayList<>();
    private static int tickCounter = 0;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Incremented before pruning, so a check added with due tick T+10 is removed on the
            // tenth tick after it was added.
            tickCounter++;

            // client-only key toggle :fire:
            while (toggleKey.method_1436()) {
                enabled = !enabled;
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(
                        class_2561.method_43470("Piston Restock: " + (enabled ? "ON" : "OFF"))
                            .method_27692(enabled ? class_124.field_1060 : class_124.field_1061),
                        true
                    );
                }
            }

            // removes expired checks
            pendingChecks.removeIf(check -> {
                if (tickCounter < check.dueTick()) return false;

                return true;
            });

            // Expired checks are still pruned while disabled or with no player or level, because
            // pruning runs before this return.
            if (!enabled || client.field_1724 == null || client.field_1687 == null) return;

            watchCrosshair(client);
        });
    }

    // keeps track of what player looks at every tick
    private void watchCrosshair(class_310 client) {
        // Watched fields only change while the crosshair is on one of the pistons, so looking
        // away keeps the last piston watched and its break still triggers a restock.
        if (client.field_1765 instanceof class_3965 blockHit
                && client.field_1765.method_17783() == class_239.class_240.field_1332) {
            class_2338 pos = blockHit.method_17777();
            class_2680 state = client.field_1687.method_8320(pos);
            if (pistons.contains(state.method_26204())) {
                watchedPos = pos.method_10062();
                watchedState = state;
                watchedLevel = client.field_1687;
            }
        }

        if (watchedPos == null || watchedLevel != client.field_1687) return;

        // client knows the piston has broken once it peeks into the block we were watching and there's no piston there anymore
        class_2680 currentState = client.field_1687.method_8320(watchedPos);
        // Watched fields are cleared before restocking, so each break gets exactly one attempt; a
        // failed restock is not retried on later ticks.
        if (!pistons.contains(currentState.method_26204())) {
            class_2338 posToRestock = watchedPos;
            class_2680 stateToRestock = watchedState;
            watchedPos = null;
            watchedState = null;

            restock(posToRestock, stateToRestock);
        }
    }

    // attempt to replace broken piston
    private void restock(class_2338 pos, class_2680 originalState) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        if (player == null || client.field_1687 == null || client.field_1761 == null) {
            LOGGER.warn("[PistonRestock] Aborting restock: player/level/gameMode was null :(");
            return;
        }

        // The type comes from the state captured while watching, so the restock uses the same kind
        // of piston that broke.
        class_2248 pistonType = originalState.method_26204();
        class_1268 hand = null;
        int matchSlot = -1;

        class_1799 offhandStack = player.method_6079();
        // The offhand wins over the hotbar; otherwise the lowest hotbar slot of 0 to 8 holding the
        // item is used.
        if (offhandStack.method_7960() || offhandStack.method_7909() != pistonType.method_8389()) {
            // not in the offhand, search the hotbar
            for (int i = 0; i < 9; i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                if (!stack.method_7960() && stack.method_7909() == pistonType.method_8389()) {
                    matchSlot = i;
                    hand = class_1268.field_5808;
                    break; // no need to check anymore lol
                }
            }
        } else {
            // piston is in the offhand
            hand = class_1268.field_5810;
        }

        // This message repeats for every break seen while out of stock.
        if (hand == null) {
            // uh oh, looks like we're out of stock
            player.method_7353(class_2561.method_43470("Piston Restock: No pistons found").method_27692(class_124.field_1061), true);
            return;
        }

        // peek neighbouring blocks for a clickable spot; give up if there is none
        class_3965 hit = findClickableNeighbour(client, pos);
        // With no clickable neighbour the attempt ends silently, and the slot is never switched.
        if (hit == null) return;


        int originalSlot = player.method_31548().method_67532();
        boolean swapped = false;
        // switch to the hotbar slot holding the piston
        if (hand == class_1268.field_5808 && originalSlot != matchSlot) {
            swapped = true;
            // The slot change goes through selectSlot so the selection is sent before the
            // interaction uses it.
            selectSlot(client, player, matchSlot);
        }

        client.field_1761.method_2896(player, hand, hit);

        if (swapped) {
            // Restored in the same tick, so the player's selected slot is unchanged afterwards.
            selectSlot(client, player, originalSlot); // phew
        }


        // schedule a follow-up check whether or not the interaction succeeded
        class_2680 immediateState = client.field_1687.method_8320(pos);
        pendingChecks.add(new PendingCheck(pos, pistonType, tickCounter + 10));

        // whether the placed piston's extended state differs from the broken one
        if (originalState.method_28498(class_2665.field_10927)
                && immediateState.method_26204() == pistonType
                && immediateState.method_28498(class_2665.field_10927)
                && immediateState.method_11654(class_2665.field_10927) != originalState.method_11654(class_2665.field_10927)) {
        }
    }

    /**
     * Directions are tried in class_2350.values() order and the first acceptable neighbour wins,
     * so the click face depends on that order, not on which side is closest to the player.
     */
    private class_3965 findClickableNeighbour(class_310 client, class_2338 pos) {
        for (class_2350 dir : class_2350.values()) {
            class_2338 neighbourPos = pos.method_10093(dir.method_10153());
            class_2680 neighbourState = client.field_1687.method_8320(neighbourPos);
            // Both pistons are also in unclickableNeighbours, so a restock never
            // clicks against another piston.
            if (neighbourState.method_26215() || unclickableNeighbours.contains(neighbourState.method_26204())) continue;

            // hit the centre of the neighbour's face that points towards pos
            class_243 hitVec = class_243.method_24953(neighbourPos).method_1031(
                    dir.method_10148() * 0.5,
                    dir.method_10164() * 0.5,
                    dir.method_10165() * 0.5
            );
            return new class_3965(hitVec, dir, neighbourPos, false);
        }
        return null;
    }

    private void selectSlot(class_310 client, class_746 player, int slot) {
        player.method_31548().method_61496(slot);
        // Without a value from method_1562 only the local selection changes and nothing is sent.
        if (client.method_1562() != null) {
            client.method_1562().method_52787(new class_2868(slot));
        }
    }
}
