// Stand-in for Minecraft's signed message: its text, whether it is fully filtered, and its own body.
package net.minecraft;

public record class_7471(String comp_964, boolean method_45100) {
    public class_7471 method_44862() {
        return this;
    }
}
