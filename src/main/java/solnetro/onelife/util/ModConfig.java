/*
 * Loads and saves the single banningEnabled flag in onelife.properties under the Fabric config
 * directory, creating the file from the current value on first load.
 */
package solnetro.onelife.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("onelife.properties");

    // This is the switch checked in ModDeathEvents
    public static boolean banningEnabled = true;

    public static void load() {
        Properties prop = new Properties();
        if (CONFIG_PATH.toFile().exists()) {
            try (InputStream in = new FileInputStream(CONFIG_PATH.toFile())) {
                prop.load(in);
                // A missing key reads as true; any value other than "true", ignoring case, gives
                // false.
                banningEnabled = Boolean.parseBoolean(prop.getProperty("banningEnabled", "true"));
            } catch (IOException e) { e.printStackTrace(); }
        } else {
            // Writes the in-memory value, which is true unless it was changed before load().
            save(); // Create the file if it doesn't exist
        }
    }

    public static void save() {
        Properties prop = new Properties();
        prop.setProperty("banningEnabled", String.valueOf(banningEnabled));
        try (OutputStream out = new FileOutputStream(CONFIG_PATH.toFile())) {
            // The whole file is replaced, so only this one key survives a save.
            prop.store(out, "OneLife Mod Configuration");
        } catch (IOException e) { e.printStackTrace(); }
    }
}
