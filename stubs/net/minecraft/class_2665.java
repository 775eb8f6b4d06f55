// Stand-in: Minecraft's PistonBlock.
package net.minecraft;

import java.util.Map;

public class class_2665 extends class_2248 {
    public static final class_2746 field_10927 = new class_2746();
    /**
     * The state carries only field_10927 here; Minecraft's piston states also carry a facing
     * property.
     */
    public class_2680 method_9564() { return new class_2680(this, Map.of(field_10927, false)); }
}
