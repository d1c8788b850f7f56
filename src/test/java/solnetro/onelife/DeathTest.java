/*
 * Checks what a death does with banning on: a player without grace is kicked, refused on rejoin
 * and leaves an armor-stand echo holding the last will, which another player can take once; a
 * player with grace left just dies.
 */
package solnetro.onelife;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.server.Main;

class DeathTest extends ServerTest {
    @BeforeAll
    static void startServer() throws Exception {
        start();
    }

    @Test
    void deathWithoutGraceBansAndLeavesAnEchoWithTheLastWill() {
        run("join bob", "give bob minecraft:paper", "give bob minecraft:writable_book");
        var players = Main.server.method_3760().method_14571();
        // Taken as the last entry, since bob joined last.
        class_3222 bob = players.get(players.size() - 1);
        String printed = run("die bob bob fell from a high place", "join bob", "entities");
        assertTrue(printed.contains("bob was disconnected: You died! You must be revived to rejoin."), printed);
        assertTrue(printed.contains("bob was refused: You are banned from this server. Reason: You have lost your only life!"), printed);
        // The echo stands where bob died, is named with his death message, and holds the writable
        // book but not the paper, with his head in the head slot.
        assertTrue(printed.contains("minecraft:armor_stand at 0.0 64.0 0.0 tags [onelife_echo, owner_" + bob.method_5845()
                + "] name \"bob fell from a high place\" (hidden) invisible no-gravity invulnerable"
                + " equipment {mainhand=minecraft:writable_book x1, head=minecraft:player_head x1 profile bob}"), printed);
        // the book was moved, not copied
        assertFalse(bob.method_31548().method_5438(1).method_31574(class_1802.field_8674));
    }

    @Test
    void echoGivesTheBookOnceThenWhispers() {
        run("join dan", "join eve", "give dan minecraft:written_book", "die dan");
        int echo = -1;
        // Later matches overwrite earlier ones, so echo ends up as the id of the last tagged
        // entity in the listing.
        for (var entity : Main.server.getOverworld().method_27909()) if (entity.method_5752().contains("onelife_echo")) echo = entity.id;
        String first = run("interact eve " + echo, "inventory eve");
        assertTrue(first.contains("[eve chat] You have recovered the Last Will of the fallen..."), first);
        assertTrue(first.contains("minecraft:item.book.page_turn 1.5 1.0") && first.contains("  0 minecraft:written_book x1"), first);
        String second = run("interact eve " + echo);
        // With no message given to die, the echo's whisper repeats the text dan died.
        assertTrue(second.contains("[eve chat] A chilling whisper repeats: dan died"), second);
        assertTrue(second.contains("minecraft:entity.vex.ambient 0.5 0.5"), second);
    }

    @Test
    void graceLeftMeansAPlainDeathUnlessTheGraceSystemIsOff() {
        // Five minutes of grace left means the death neither kicks carl nor spawns an echo.
        String printed = run("join carl", "/onelife grace set carl 5", "die carl");
        assertFalse(printed.contains("disconnected") || printed.contains("Echo spawned"), printed);
        // With the grace system off, the same death kicks him and spawns an echo; the second
        // toggle turns the system back on.
        printed = run("/onelife grace globaltoggle", "die carl", "/onelife grace globaltoggle");
        assertTrue(printed.contains("carl was disconnected") && printed.contains("Echo spawned for carl"), printed);
    }
}
