/*
 * Presets banningEnabled=false in onelife.properties, then checks that a death leaves no echo and
 * an empty method_14636() list.
 */
package solnetro.onelife;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.Main;

class BanningOffTest extends ServerTest {
    @BeforeAll
    static void startServer() throws Exception {
        start("onelife.properties", "banningEnabled=false\n");
    }

    @Test
    void deathBansNobodyAndLeavesNoEcho() {
        String printed = run("join bob", "die bob", "entities");
        // Only bob's player entity is listed; an echo would add an armor stand tagged
        // onelife_echo, as in DeathTest.
        assertEquals("bob joined the game\nminecraft:overworld 1 minecraft:player at 0.0 64.0 0.0 tags []\n", printed);
        assertEquals(0, Main.server.method_3760().method_14563().method_14636().length);
    }
}
