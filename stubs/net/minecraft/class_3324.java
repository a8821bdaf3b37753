// Stand-in for Minecraft's player manager.
package net.minecraft;

public class class_3324 {
    public static final class_2561 field_39921 = class_2561.method_43469("chat.filtered_full");
}
