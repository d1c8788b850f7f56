/*
 * Keeps a static, in-memory list of player profiles marked as permanently dead, with add-once and
 * remove helpers.
 */
package solnetro.onelife.util;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

public class DeadPlayerManager {
    // This list stores the profiles of players who died permanently
    public static final List<GameProfile> DEAD_PLAYERS = new ArrayList<>();

    public static void markAsDead(GameProfile profile) {
        // The contains check makes repeated marks a no-op, so each profile appears at most once;
        // lookup cost grows with list size.
        if (!DEAD_PLAYERS.contains(profile)) {
            DEAD_PLAYERS.add(profile);
        }
    }

    public static void removeDead(GameProfile profile) {
        // Removing a profile that isn't listed does nothing.
        DEAD_PLAYERS.remove(profile);
    }
}
