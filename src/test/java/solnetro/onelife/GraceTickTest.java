/*
 * Checks the grace countdown on a server started with saved's grace preset at 100 seconds:
 * action-bar readouts with sounds, saving to grace_periods.properties, muting, expiry and the
 * global switch.
 */
package solnetro.onelife;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GraceTickTest extends ServerTest {
    static final String SAVED = UUID.nameUUIDFromBytes("OfflinePlayer:saved".getBytes()) + "=100";

    @BeforeAll
    static void startServer() throws Exception {
        start("grace_periods.properties", SAVED + "\n");
    }

    @Test
    void countdownShowsEveryThirtySecondsAndSaves() throws Exception {
        assertEquals("saved joined the game\n[saved] Grace period remaining for saved: 1m 40s\n", run("join saved", "saved /grace"));
        // tick 600 is 30 seconds at 20 ticks a second, so amy goes from 120m to 119m 30s, stored
        // as 7170.
        String printed = run("join amy", "tick 600");
        assertTrue(printed.contains("[amy action bar] Grace: 119m 30s\n[amy hears] minecraft:entity.experience_orb.pickup 0.5 0.5"), printed);
        // saved, starting from 100 seconds, shows DANGER at 90, 10 seconds in, with a louder,
        // higher-pitched sound than amy's.
        assertTrue(printed.contains("[saved action bar] DANGER: 1m 30s\n[saved hears] minecraft:entity.experience_orb.pickup 1.0 2.0"), printed);
        assertEquals(2, linesOf("amy", printed).lines().count(), printed);
        String saved = Files.readString(CONFIG.resolve("grace_periods.properties"));
        assertTrue(saved.contains(UUID.nameUUIDFromBytes("OfflinePlayer:amy".getBytes()) + "=7170"), saved);
    }

    @Test
    void mutedPlayersSeeOnlyTheDangerZoneAndExpiryComesOnce() {
        run("join mo", "mo /grace updates");
        assertEquals("", linesOf("mo", run("tick 600")));
        run("/onelife grace set mo 1");
        // Set to 60 seconds, mo gets the 30-second DANGER line and the expiry once across 90
        // seconds of ticks, even though his grace updates are off.
        assertEquals("[mo action bar] DANGER: 30s\n[mo hears] minecraft:entity.experience_orb.pickup 1.0 2.0\n"
                + "[mo chat] Your Grace Period has expired! Death is permanent.\n[mo hears] minecraft:entity.wither.spawn 1.0 1.0\n",
                linesOf("mo", run("tick 1800")));
    }

    @Test
    void nothingCountsDownWithTheGraceSystemOff() {
        run("join zoe", "tick 600", "/onelife grace set zoe 2", "/onelife grace globaltoggle");
        // With the system off, 60 seconds of ticks print nothing for any player.
        assertEquals("", run("tick 1200"));
        assertEquals("[Server] Global Grace: true\n[Server] Grace period remaining for zoe: 2m 0s\n",
                run("/onelife grace globaltoggle", "/grace zoe"));
    }

    /** The lines that one player sees or hears; the other tests' players count down in the same ticks. */
    private static String linesOf(String name, String printed) {
        // The space after the name keeps mo from matching a longer name that starts with mo; each
        // kept line gets back the newline that lines() drops.
        return printed.lines().filter(line -> line.startsWith("[" + name + " ")).map(line -> line + "\n").collect(Collectors.joining());
    }
}
