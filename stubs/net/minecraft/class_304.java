// Stand-in: Minecraft's KeyBinding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> bound = new ArrayList<>();
    private final int code;
    private int presses;
    /**
     * Only the code is kept here; Minecraft also stores the translation key and category.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) { this.code = code; }
    public boolean method_1436() { if (presses == 0) return false; presses--; return true; }
    public static void method_1420(int code) { for (class_304 k : bound) if (k.code == code) k.presses++; }
    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
    }
}
