// Stand-in: Minecraft's MinecraftClient.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_636 field_1761;
    public class_239 field_1765;
    public class_634 networkHandler;
    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }
    public class_634 method_1562() { return networkHandler; }
    /**
     * Here this only fires END_CLIENT_TICK; Minecraft's tick does far more.
     */
    public void method_1574() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }
}
