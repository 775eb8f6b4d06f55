// Stand-in: Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
    field_1060, field_1061;
    /**
     * This gives a colour word here; Minecraft's Formatting.toString gives its section-sign code.
     */
    public String toString() { return this == field_1060 ? "green" : "red"; }
}
