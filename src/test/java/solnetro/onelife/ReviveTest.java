/*
 * Exercises the revive gem's menu on a server where p01 to p20, Yan and Zed have died and been
 * banned and alice holds two gems: paging, search, confirm and cancel. Clicks go by slot number,
 * and each screen is compared by its printed slot listing.
 */
package solnetro.onelife;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1713;
import net.minecraft.class_3222;
import net.minecraft.server.Main;

class ReviveTest extends ServerTest {
    @BeforeAll
    static void startServer() throws Exception {
        start();
        run("join alice", "give alice onelife:revive_gem 2");
        // Zero-padding the numbers makes name order match number order, p01 to p20.
        for (int i = 1; i <= 20; i++) run("join p" + (i < 10 ? "0" : "") + i, "die p" + (i < 10 ? "0" : "") + i);
        run("join Yan", "die Yan", "join Zed", "die Zed");
    }

    @Test
    void gemShowsItsTooltipAndGlint() {
        String inventory = run("inventory alice");
        assertTrue(inventory.contains(" tooltip [, Bring back what was lost.] glint"), inventory);
    }

    @Test
    void menuPagesThroughBannedPlayersSortedByName() {
        String page0 = run("use alice 0");
        // Page 0 holds 18 heads in slots 0 to 17, with the search paper at 22, Next at 26 and
        // nothing at 18.
        assertTrue(page0.startsWith("[alice screen] Revive Menu\n  0 minecraft:player_head x1 \"p01\" profile p01\n"), page0);
        assertTrue(page0.endsWith("  17 minecraft:player_head x1 \"p18\" profile p18\n"
                + "  22 minecraft:paper x1 \"Current Search: None\" lore [Click to change search]\n  26 minecraft:arrow x1 \"Next Page\"\n"), page0);
        String page1 = run("click alice 26");
        assertTrue(page1.startsWith("[alice screen] Revive Menu\n  0 minecraft:player_head x1 \"p19\" profile p19\n"
                + "  1 minecraft:player_head x1 \"p20\" profile p20\n"), page1);
        // Page 1 shows Previous at 18, where page 0 had nothing, and no Next, since it is the last
        // page.
        assertTrue(page1.contains("  18 minecraft:arrow x1 \"Previous Page\"") && !page1.contains("Next Page"), page1);
        assertEquals("", run("click alice 10"));
        class_3222 alice = Main.server.method_3760().method_14571().get(0);
        // A click at 27, past slot 26 (the last menu slot listed), does not take the gem out of
        // alice's slot 0.
        alice.currentScreenHandler.method_7593(27, 0, class_1713.field_7794, alice);
        assertTrue(run("inventory alice").startsWith("  0 onelife:revive_gem x"));
        assertEquals(page0, run("click alice 18"));
    }

    @Test
    void searchFiltersByPartOfANameAndClearShowsAllAgain() {
        String full = run("use alice 0");
        assertEquals("[alice screen] Search Player Name\n  0 minecraft:paper x1 \"Type Name...\"\n", run("click alice 22"));
        assertEquals("", run("click alice 2"));
        // P2 matches only p20, ignoring case, since p02 and p12 do not contain it; the label keeps
        // P2 as typed, and Clear Search appears at 24.
        assertEquals("[alice screen] Revive Menu\n  0 minecraft:player_head x1 \"p20\" profile p20\n"
                + "  22 minecraft:paper x1 \"Current Search: P2\" lore [Click to change search]\n  24 minecraft:barrier x1 \"Clear Search\"\n",
                run("rename alice P2", "click alice 2"));
        assertEquals(full, run("click alice 24"));
        run("click alice 22");
        // Searching for the placeholder text itself counts as no search and brings back the full
        // page.
        assertEquals(full, run("rename alice Type Name...", "click alice 2"));
    }

    @Test
    void confirmRevivesAndUsesUpAGemUnlessCreativeAndCancelReturns() {
        // Lowercase zed finds Zed, whose head then sits in the first slot; clicking it opens the
        // confirm screen.
        String confirm = run("use alice 0", "click alice 22", "rename alice zed", "click alice 2", "click alice 0");
        assertTrue(confirm.endsWith("[alice screen] Are you sure?\n  2 minecraft:green_wool x1 \"Confirm Revive: Zed\"\n"
                + "  4 minecraft:player_head x1 profile Zed\n  6 minecraft:red_wool x1 \"Cancel\"\n"), confirm);
        class_3222 alice = Main.server.method_3760().method_14571().get(0);
        alice.currentScreenHandler.method_7593(9, 0, class_1713.field_7794, alice);
        assertEquals("", run("click alice 9", "click alice 10", "click alice 2"));
        run("click alice 10", "click alice 9");
        String cancelled = run("click alice 6");
        assertEquals(run("use alice 0"), cancelled);

        run("click alice 22", "rename alice zed", "click alice 2", "click alice 0");
        assertEquals("[sound at 0 64 0] minecraft:entity.zombie_villager.converted 1.0 1.0\n[alice chat] Revived Zed\n", run("click alice 2"));
        // The revive closed the menu; the regex strips everything up to the last colon and space
        // from the error line.
        assertEquals("alice has no screen open", run("click alice 2").replaceAll(".*: ", "").trim());
        // Two gems were given and one is used up; the trailing space keeps x10 and the like from
        // matching.
        assertTrue(run("inventory alice").contains("onelife:revive_gem x1 "));
        assertFalse(run("entities").contains("profile Zed"));
        assertEquals("Zed joined the game\n", run("join Zed"));

        // With field_7477 set on alice's method_31549(), reviving Yan leaves the gem count at x1.
        Main.server.method_3760().method_14571().get(0).method_31549().field_7477 = true;
        run("use alice 0", "click alice 22", "rename alice yan", "click alice 2", "click alice 0", "click alice 2");
        assertTrue(run("inventory alice").contains("onelife:revive_gem x1 "));
        assertEquals("Yan joined the game\n", run("join Yan"));
    }
}
