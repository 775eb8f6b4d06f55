// Stand-in: Fabric API's KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    /**
     * Registering the same key twice is accepted here, while Fabric API throws.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) { class_304.bound.add(keyBinding); return keyBinding; }
}
