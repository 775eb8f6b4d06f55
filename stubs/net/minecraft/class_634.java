// Stand-in: Minecraft's ClientPlayNetworkHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
    public final List<class_2596<?>> sent = new ArrayList<>();
    /**
     * Packets are only recorded in sent; nothing goes to a server.
     */
    public void method_52787(class_2596<?> packet) { sent.add(packet); }
}
