/*
 * Runs /grace and /onelife through the console on one shared server, with alice made an operator
 * and bob not, and checks the replies, the saved properties files and the entities left behind.
 * Each check that toggles a setting flips it twice, so the setting ends as it began.
 */
package solnetro.onelife;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1299;
import net.minecraft.class_1531;
import net.minecraft.class_3218;
import net.minecraft.server.Main;

class CommandsTest extends ServerTest {
    @BeforeAll
    static void startServer() throws Exception {
        start();
        // Only alice is made an operator, which later opens /onelife and other players' /grace to
        // her but not to bob or gus.
        run("join alice", "join bob", "op alice");
    }

    @Test
    void graceShowsTimeTogglesUpdatesAndNeedsLevelTwoForOthers() {
        run("join gus", "join hal");
        assertEquals("[gus] Grace period remaining for gus: 0m 0s\n", run("gus /grace"));
        assertEquals("", run("/grace"));
        assertEquals("[gus chat] 🔕 Grace updates disabled (Danger zone will still show).\n[gus chat] 🔔 Grace updates enabled.\n",
                run("gus /grace updates", "gus /grace updates"));
        assertEquals("[alice] Grace period remaining for hal: 0m 0s\n", run("alice /grace hal"));
        // For gus the player argument under grace is hidden, so the dispatcher, already past the
        // grace literal, answers Incorrect argument rather than Unknown command.
        assertEquals("Incorrect argument for command\n", run("gus /grace hal"));
        assertEquals("No player was found\n", run("alice /grace nobody"));
    }

    @Test
    void toggleFlipsBanningAndSavesIt() throws Exception {
        assertEquals("[alice] OneLife Banning: false\n", run("alice /onelife toggle"));
        assertTrue(Files.readString(CONFIG.resolve("onelife.properties")).contains("banningEnabled=false"));
        run("alice /onelife toggle");
        assertTrue(Files.readString(CONFIG.resolve("onelife.properties")).contains("banningEnabled=true"));
        // bob cannot see the onelife literal at all, so the very first word fails with Unknown
        // command.
        assertEquals("Unknown command\n", run("bob /onelife toggle"));
    }

    @Test
    void clearEchoesRemovesEchoesInEveryWorld() {
        run("join cid", "die cid");
        var worlds = Main.server.method_3738().iterator();
        // Skips the first world; the second is the nether, as the_nether in the entity listing
        // below confirms.
        worlds.next();
        class_3218 nether = worlds.next();
        class_1531 echo = new class_1531(class_1299.field_6131, nether);
        echo.method_5780("onelife_echo");
        nether.method_8649(echo);
        nether.method_8649(new class_1531(class_1299.field_6131, nether));
        // The 2 counts cid's echo from his death plus the tagged nether stand; the untagged stand
        // stays, which keeps the_nether in the listing.
        assertEquals("[alice] Removed 2 Echoes.\n", run("alice /onelife clearechoes"));
        String entities = run("entities");
        assertFalse(entities.contains("onelife_echo"), entities);
        assertTrue(entities.contains("minecraft:the_nether"), entities);
    }

    @Test
    void graceSubcommandsSetResetAndToggle() throws Exception {
        assertEquals("[alice] Global Grace: false\n[alice] Global Grace: true\n",
                run("alice /onelife grace globaltoggle", "alice /onelife grace globaltoggle"));
        assertEquals("[alice] Set grace for 1 players to 5m.\n[alice] Grace period remaining for alice: 5m 0s\n",
                run("alice /onelife grace set alice 5", "alice /grace"));
        String saved = Files.readString(CONFIG.resolve("grace_periods.properties"));
        // Five minutes is stored as 300 seconds under the id of the first player in
        // method_14571(), alice.
        assertTrue(saved.contains(Main.server.method_3760().method_14571().get(0).method_5845() + "=300"), saved);
        int online = Main.server.method_3760().method_14571().size();
        // The reply counts every online player matched by @a, and bob is back at 120 minutes.
        assertEquals("[alice] Reset grace for " + online + " players.\n[alice] Grace period remaining for bob: 120m 0s\n",
                run("alice /onelife grace reset @a", "alice /grace bob"));
        assertEquals("Integer must not be less than 0, found -1\n", run("alice /onelife grace set alice -1"));
        assertEquals("No player was found\n", run("alice /onelife grace reset nobody"));
    }
}
