// Stand-in for Minecraft's player.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1297 {
    public class_3222(MinecraftServer server, String name) {
        super(server, name);
    }

    public void method_43505(class_7604 message, boolean filterMaskEnabled, class_2556.class_7602 params) {
        // This stub skips Minecraft's check of the player's chat visibility setting.
        if (!(filterMaskEnabled && message.message().method_45100())) {
            server.shown.add(name + " (signed): " + params.apply(message.method_45039()));
        }
    }
}
