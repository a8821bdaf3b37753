/*
 * Reads one boolean setting from a text file in the Fabric config directory, creating the file
 * with explanatory comments and the setting off when it is absent. get() is the entry point: on
 * first run it writes the defaults and returns false without reading anything back. Otherwise
 * readFile loads the whole file and a regex looks for the setting. Either way the chosen value is
 * logged.
 */
package io.github.lanbevio.esc;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.regex.Pattern;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.LoggerFactory;

public class ESCConfig {
    /**
     * Resolved once, when the class loads.
     */
    static File file = FabricLoader.getInstance().getConfigDir().resolve("extra_secure_chat.txt").toFile();

    public static boolean get() {
        if (!file.exists()) {
            try {
                file.createNewFile();
                FileWriter myWriter = new FileWriter(file);
                myWriter.write("""
                        // If the sever should convert *all* whispers sent into server messages
                        // This prevents the same exploit working with 2 accounts, but does make any whispers non-reportable
                        // this is off by default then, to prevent opening up that hole
                        
                        // However, if you trust members of your server and are only concerned about malicious actors, this setting may provide
                        // more overall security
                        
                        // I absolutely don't recommend this for most cases though, unless you suspect you or a player are being
                        // actively targeted for a false ban
                        
                        convert_all_whispers=false
                        """);
                myWriter.close();
                LoggerFactory.getLogger("ESCConfig").info("Will convert all whispers: " + false);
                // Returns the value just written instead of reading the new file back.
                return false;
            } catch (Throwable whatever) {
                // A failure to create or write the file is wrapped with no message, so the cause
                // appears only under the exception's suppressed entries.
                RuntimeException err = new RuntimeException();
                err.addSuppressed(whatever);
                throw err;
            }
        } else {
            String content = readFile();
            // Because of the leading .* and find(), the setting may appear anywhere, and "true" or
            // "yes" in any letter case counts, e.g. "convert_all_whispers=YES". Spaces around "="
            // prevent a match, and an empty string from readFile gives false.
            boolean found = Pattern.compile(".*convert_all_whispers=(?:[Tt][Rr][Uu][Ee]|[Yy][Ee][Ss])").matcher(content).find();
            LoggerFactory.getLogger("ESCConfig").info("Will convert all whispers: " + found);
            return found;
        }
    }

    private static String readFile() {
        try {
            return new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset());
        } catch (Throwable whatever) {
            // A read failure becomes empty content, so get() then returns false.
            return "";
        }
    }
}
