/*
 * Holds the whisper-conversion flag, read once from config when this class loads.
 */
package io.github.lanbevio.esc;

import net.fabricmc.api.ModInitializer;

public class ExtraSecureChat implements ModInitializer {
    public static boolean convertAll = ESCConfig.get();

    @Override
    public void onInitialize() {
    }
}
