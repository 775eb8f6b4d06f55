// Stand-in: Minecraft's ClientPlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 {
    public final List<String> actionBar = new ArrayList<>();
    public class_1799 offHand = class_1799.field_8037;
    private final class_1661 inventory = new class_1661();
    /**
     * Non-overlay messages are dropped here, while Minecraft shows them in chat.
     */
    public void method_7353(class_2561 text, boolean overlay) { if (overlay) actionBar.add(text.toString()); }
    public class_1799 method_6079() { return offHand; }
    public class_1661 method_31548() { return inventory; }
}
