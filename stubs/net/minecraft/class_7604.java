// Stand-in for Minecraft's sent message.
package net.minecraft;

public record class_7604(class_7471 message) {
    public static class_7604 method_44857(class_7471 message) {
        return new class_7604(message);
    }

    public class_2561 method_45039() {
        return class_2561.method_30163(message.comp_964());
    }

    public void method_44856(class_3324 playerManager) {
        // the header chain sent to other players is not modelled
    }
}
