// Stand-in for Minecraft's text: a literal, or a key with arguments.
package net.minecraft;

import java.util.Arrays;

public record class_2561(String key, Object[] args) {
    public static class_2561 method_30163(String literal) {
        return new class_2561(literal, new Object[0]);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    @Override
    public String toString() {
        return args.length == 0 ? key : key + Arrays.toString(args);
    }
}
