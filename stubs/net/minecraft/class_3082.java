// Stand-in for Minecraft's /msg command.
package net.minecraft;

import java.util.Collection;

public class class_3082 {
    private static int method_13462(class_2168 source, Collection<class_3222> targets, class_2196.class_7515 message) {
        // This stub does nothing and gives 0, where Minecraft's /msg sends to each target and
        // gives the number of targets.
        return 0;
    }
}
