// Stand-in: Minecraft's UpdateSelectedSlotC2SPacket.
package net.minecraft;

public record class_2868(int slot) implements class_2596<Object> {}
