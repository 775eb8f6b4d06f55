// Stand-in: Minecraft's ActionResult.
package net.minecraft;

public interface class_1269 {
    class_1269 SUCCESS = new class_1269() {}, PASS = new class_1269() {};
}
