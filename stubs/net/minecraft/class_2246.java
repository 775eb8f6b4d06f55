// Stand-in: Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(), field_10340 = new class_2248(), field_10560 = new class_2665(),
        field_10615 = new class_2665(), field_10379 = new class_2248(), field_10008 = new class_2248();
}
