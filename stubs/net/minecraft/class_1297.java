// Stand-in for Minecraft's entity.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    final MinecraftServer server;
    final String name;

    public class_1297(MinecraftServer server, String name) {
        this.server = server;
        this.name = name;
    }

    public class_2561 method_5476() {
        return class_2561.method_30163(name);
    }

    public void method_43496(class_2561 message) {
        // This stub records the line for any entity, where Minecraft's base entity ignores sent
        // messages.
        server.shown.add(name + ": " + message);
    }
}
