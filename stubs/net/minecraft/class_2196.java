// Stand-in for Minecraft's message argument.
package net.minecraft;

import java.util.function.Consumer;

public class class_2196 {
    public record class_7515(class_7471 message) {
        public void method_44262(class_2168 source, Consumer<class_7471> callback) {
            // This stub calls back at once with the message unchanged, where Minecraft first runs
            // it through the server's message decorator.
            callback.accept(message);
        }
    }
}
