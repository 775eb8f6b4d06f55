// Stand-in: Minecraft's Block.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    private final class_1792 item = new class_1792(this);
    public class_1792 method_8389() { return item; }
    /**
     * This stub builds a new state with no properties on each call, whereas Minecraft returns one
     * cached default state.
     */
    public class_2680 method_9564() { return new class_2680(this, Map.of()); }
}
