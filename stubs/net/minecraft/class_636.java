// Stand-in: Minecraft's ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {
    /**
     * No packet is sent here, unlike Minecraft's interactBlock, which notifies the server.
     */
    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {
        class_638 world = class_310.method_1551().field_1687;
        class_1799 stack = hand == class_1268.field_5810 ? player.method_6079() : player.method_31548().method_5438(player.method_31548().method_67532());
        class_2338 pos = hit.method_17777().method_10093(hit.method_17780());
        if (stack.method_7960() || !world.method_8320(pos).method_26215()) return class_1269.PASS;
        world.method_8501(pos, stack.method_7909().block().method_9564());
        stack.method_7934(1);
        return class_1269.SUCCESS;
    }
}
