// Stand-in: Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 {
    private final class_1799[] main = new class_1799[36];
    private int selected;
    /**
     * Slots above 35 throw here, while Minecraft maps them to armour and the off-hand.
     */
    public class_1799 method_5438(int slot) { return main[slot] == null ? class_1799.field_8037 : main[slot]; }
    public void method_5447(int slot, class_1799 stack) { main[slot] = stack; }
    public int method_67532() { return selected; }
    public void method_61496(int slot) { selected = slot; }
}
