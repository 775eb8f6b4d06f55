// Stand-in: Minecraft's BlockState.
package net.minecraft;

import java.util.Map;

public record class_2680(class_2248 block, Map<class_2769<?>, ?> values) {
    public class_2248 method_26204() { return block; }
    public boolean method_26215() { return block == class_2246.field_10124; }
    public boolean method_28498(class_2769<?> property) { return values.containsKey(property); }
    /**
     * An absent property gives null here; Minecraft throws IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }
}
