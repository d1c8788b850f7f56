/*
 * Starts the server with an empty config folder and checks what mod start-up leaves behind:
 * registered items and sound, the default onelife.properties, each listener registered once, the
 * client entrypoint and mixin configs, creative-tab entries, loot-table injection rates and the
 * kazoo's sound.
 */
package solnetro.onelife;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

class StartTest extends ServerTest {
    @BeforeAll
    static void startServer() throws Exception {
        start();
    }

    @Test
    void startRegistersItemsSoundConfigAndListenersOnce() throws Exception {
        assertNotNull(class_7923.field_41178.get(class_2960.method_60655("onelife", "revive_gem")));
        assertNotNull(class_7923.field_41178.get(class_2960.method_60655("onelife", "kazoo")));
        // field_41172 is the registry that ModSounds writes KAZOO into when that class is first
        // loaded.
        assertNotNull(class_7923.field_41172.get(class_2960.method_60655("onelife", "kazoo")));
        // start() emptied config/, so this file is the default the mod writes.
        assertTrue(Files.readString(CONFIG.resolve("onelife.properties")).contains("banningEnabled=true"));
        // OneLife's ban listener and ModDeathEvents' echo listener
        assertEquals(2, ServerLivingEntityEvents.AFTER_DEATH.listeners.size());
        // A count above one here would show a listener registered twice.
        assertEquals(1, ServerTickEvents.END_SERVER_TICK.listeners.size());
        assertEquals(1, LootTableEvents.MODIFY.listeners.size());
    }

    @Test
    void clientEntrypointAndMixinsAreDeclared() throws Exception {
        // The first client entrypoint must be an OnelifeClient instance.
        assertInstanceOf(OnelifeClient.class, FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).get(0));
        String mod = new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes());
        assertTrue(mod.contains("\"onelife.mixins.json\"") && mod.contains("\"onelife.client.mixins.json\""));
        assertTrue(new String(getClass().getResourceAsStream("/onelife.mixins.json").readAllBytes()).contains("\"ExampleMixin\""));
        assertTrue(new String(getClass().getResourceAsStream("/onelife.client.mixins.json").readAllBytes()).contains("\"ExampleClientMixin\""));
        // Loading both classes by name proves that the mixin classes named in those configs exist.
        Class.forName("solnetro.onelife.mixin.ExampleMixin");
        Class.forName("solnetro.onelife.mixin.client.ExampleClientMixin");
    }

    @Test
    void itemsAreInTheirCreativeTabs() {
        String tabs = run("tabs");
        assertTrue(tabs.contains("minecraft:ingredients: [onelife:revive_gem]"), tabs);
        assertTrue(tabs.contains("minecraft:tools_and_utilities: [onelife:kazoo]"), tabs);
    }

    @Test
    void lootInjectionsDropAtTheirChances() {
        // With 4000 rolls each tolerance is about four standard deviations: for 0.10, sqrt(0.1 ×
        // 0.9 / 4000) is about 0.0047, and 0.02 is about 4.2 of those.
        assertEquals(0.10, dropRate("chests/ancient_city", "onelife:revive_gem"), 0.02);
        assertEquals(0.05, dropRate("chests/bastion_treasure", "onelife:revive_gem"), 0.015);
        assertEquals(0.02, dropRate("chests/desert_pyramid", "onelife:revive_gem"), 0.01);
        assertEquals(0.25, dropRate("chests/village/village_plains_house", "onelife:kazoo"), 0.03);
        // A table the mod adds nothing to ends its output with an empty map.
        assertTrue(run("loot chests/simple_dungeon 1000").endsWith("{}\n"));
    }

    private static double dropRate(String table, String item) {
        String printed = run("loot " + table + " 4000");
        // Reads the item's count from an item=N entry in the loot output; a missing entry fails
        // the test with the output shown.
        Matcher count = Pattern.compile(item + "=(\\d+)").matcher(printed);
        assertTrue(count.find(), printed);
        return Integer.parseInt(count.group(1)) / 4000.0;
    }

    @Test
    void kazooPlaysItsSoundWherePlayerStands() {
        String printed = run("join kim", "give kim onelife:kazoo", "use kim 0");
        // The sound plays at 0 64 0, where joining players stand, as BanningOffTest's entity line
        // shows.
        assertTrue(printed.contains("[sound at 0 64 0] onelife:kazoo 1.0 1.0"), printed);
    }
}
