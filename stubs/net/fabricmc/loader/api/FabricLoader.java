// Stand-in for the Fabric loader: its config directory, config/.
package net.fabricmc.loader.api;

import java.io.File;
import java.nio.file.Path;

public class FabricLoader {
    public static FabricLoader getInstance() {
        // This stub gives a new loader on each call, where Fabric's getInstance returns one shared
        // instance.
        return new FabricLoader();
    }

    public Path getConfigDir() {
        new File("config").mkdirs();
        return Path.of("config");
    }
}
