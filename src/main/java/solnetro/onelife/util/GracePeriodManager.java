/*
 * Holds per-player grace time in static fields and saves the seconds map to a properties file in
 * the Fabric config directory. load() merges file entries into the map, and save() rewrites the
 * whole file from it. GraceTicker counts the map down each second and calls save() every 600
 * ticks, and ModDeathEvents reads the map to decide whether a death spawns an echo.
 */
package solnetro.onelife.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.loader.api.FabricLoader;

public class GracePeriodManager {
    // Remaining grace time per player, stored as properties (UUID -> seconds)
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("grace_periods.properties");
    public static HashMap<UUID, Integer> playerGraceSeconds = new HashMap<>();
    /**
     * save() writes only playerGraceSeconds, so this set and graceSystemEnabled return to their
     * defaults on restart.
     */
    public static Set<UUID> mutedUpdates = new HashSet<>();
    public static boolean graceSystemEnabled = true;

    public static void load() {
        // With no file, the map keeps whatever it already holds.
        if (!PATH.toFile().exists()) return;

        Properties prop = new Properties();
        try (InputStream in = new FileInputStream(PATH.toFile())) {
            prop.load(in);
            for (String key : prop.stringPropertyNames()) {
                // A malformed UUID or number throws and ends the loop, so earlier entries stay
                // loaded and later ones are skipped.
                playerGraceSeconds.put(UUID.fromString(key), Integer.parseInt(prop.getProperty(key)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void save() {
        Properties prop = new Properties();
        playerGraceSeconds.forEach((uuid, time) -> prop.setProperty(uuid.toString(), String.valueOf(time)));

        // The file is overwritten, so afterwards it holds exactly the current map.
        try (OutputStream out = new FileOutputStream(PATH.toFile())) {
            prop.store(out, "Player Grace Periods");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
