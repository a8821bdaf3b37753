// Stand-in for Minecraft's command source: a player, or the console (null).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, class_3222 method_44023) {
    public class_1297 method_9228() {
        return method_44023;
    }

    public void method_9213(class_2561 error) {
        // This stub shows the error unstyled, where Minecraft colours it red.
        method_45068(error);
    }

    public void method_9226(class_2561 feedback, boolean broadcastToOps) {
        // This stub ignores broadcastToOps, where Minecraft also sends the feedback to operators
        // when it is true.
        method_45068(feedback);
    }

    public void method_45068(class_2561 message) {
        output().method_43496(message);
    }

    class_1297 output() {
        return method_44023 != null ? method_44023 : new class_1297(method_9211, "Server");
    }

    public void method_44749(class_7604 message, boolean filterMaskEnabled, class_2556.class_7602 params) {
        if (method_44023 != null) {
            method_44023.method_43505(message, filterMaskEnabled, params);
        } else {
            method_45068(params.apply(message.method_45039()));
        }
    }

    public boolean method_45067(class_3222 recipient) {
        return method_44023 != null; // the text filter applies to what players send
    }
}
