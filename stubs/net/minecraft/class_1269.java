// Stand-in: Minecraft's ActionResult.
package net.minecraft;

/**
 * Only SUCCESS and PASS exist here; Minecraft's ActionResult also has FAIL and CONSUME.
 */
public enum class_1269 { SUCCESS, PASS }
