// Stand-in for Minecraft's message type: a header, its key and a name.
package net.minecraft;

public class class_2556 {
    /**
     * These are plain translation keys here, where Minecraft holds registry keys for message
     * types.
     */
    public static final String field_39799 = "commands.message.display.incoming";
    public static final String field_39800 = "commands.message.display.outgoing";

    public static class_7602 method_44833(String type, class_2168 source) {
        return new class_7602(type, source.output().method_5476());
    }

    public record class_7602(String type, class_2561 name) {
        public class_7602 method_44839(class_2561 targetName) {
            return new class_7602(type, targetName);
        }

        public class_2561 apply(class_2561 content) {
            return class_2561.method_43469(type, name, content);
        }
    }
}
