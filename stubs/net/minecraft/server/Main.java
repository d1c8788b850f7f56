// Stand-in for the dedicated server's start and console: loads the mod as Fabric does, then turns each typed line into the call the game would make.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
    public static MinecraftServer server;
    public static final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private static final Set<String> ops = new HashSet<>();

    public static void main(String[] args) throws IOException {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            if (!line.isBlank()) run(line.trim());
        }
    }

    public static void start() {
        new class_1799(class_1802.field_8575); // the vanilla items are registered before any mod loads
        server = new MinecraftServer();
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null, class_2170.class_5364.DEDICATED));
    }

    public static void run(String line) {
        String[] words = line.split(" +");
        String rest = words.length > 2 ? line.split(" +", 3)[2] : "";
        try {
            switch (words[0]) {
                case "join" -> join(words[1]);
                case "op" -> ops.add(words[1]);
                case "give" -> {
                    class_1792 item = class_7923.field_41178.get(class_2960.method_60654(words[2]));
                    if (item == null) throw new IllegalArgumentException("no item " + words[2]);
                    player(words[1]).method_31548().method_7398(new class_1799(item, words.length > 3 ? Integer.parseInt(words[3]) : 1));
                }
                case "use" -> {
                    class_3222 player = player(words[1]);
                    player.method_31548().selectedSlot = Integer.parseInt(words[2]);
                    class_1799 stack = player.method_6047();
                    // Calls the item's use method directly, so UseItemCallback listeners never
                    // fire as they would in the game.
                    if (!stack.method_7960()) stack.getItem().method_7836(player.method_37908(), player, class_1268.field_5808);
                }
                case "click" -> screen(words[1]).method_7593(Integer.parseInt(words[2]), 0, class_1713.field_7790, player(words[1]));
                case "rename" -> ((class_1706) screen(words[1])).setNewItemName(rest);
                case "die" -> {
                    class_3222 player = player(words[1]);
                    player.method_6066().deathMessage = class_2561.method_43470(rest.isEmpty() ? words[1] + " died" : rest);
                    // Only the AFTER_DEATH listeners run, each with a new damage source; the
                    // player is not damaged or removed as in the game.
                    ServerLivingEntityEvents.AFTER_DEATH.listeners.forEach(listener -> listener.afterDeath(player, new class_1282()));
                }
                case "interact" -> interact(player(words[1]), Integer.parseInt(words[2]));
                case "entities" -> {
                    for (class_3218 world : server.method_3738()) {
                        for (class_1297 entity : world.method_27909()) System.out.println(world.name + " " + entity);
                    }
                }
                case "inventory" -> inventory(player(words[1]));
                case "tick" -> {
                    // Each step fires only END_SERVER_TICK; the game also fires START_SERVER_TICK
                    // and ticks the worlds, which this skips.
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                        server.ticks++;
                        ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(server));
                    }
                }
                case "tabs" -> ItemGroupEvents.MODIFY_ENTRIES.forEach((key, event) -> {
                    FabricItemGroupEntries entries = new FabricItemGroupEntries();
                    event.listeners.forEach(listener -> listener.modifyEntries(entries));
                    System.out.println(key + ": " + entries.items);
                });
                case "loot" -> loot(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
                default -> {
                    if (line.startsWith("/")) dispatcher.execute(line.substring(1), new class_2168(server, null, 4));
                    else if (words.length > 1 && words[1].startsWith("/")) {
                        dispatcher.execute(line.substring(line.indexOf('/') + 1), new class_2168(server, player(words[0]), ops.contains(words[0]) ? 4 : 0));
                    } else System.out.println("Unknown line: " + line);
                }
            }
        } catch (CommandSyntaxException e) {
            System.out.println(e.getMessage());
        } catch (RuntimeException e) {
            System.out.println("Cannot run '" + line + "': " + e);
        }
    }

    /** An offline-mode profile, refused while it is banned. */
    private static void join(String name) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        class_3336 ban = server.method_3760().method_14563().get(profile);
        if (ban != null) {
            System.out.println(name + " was refused: You are banned from this server. Reason: " + ban.reason());
            return;
        }
        server.method_3793().add(profile);
        class_3222 player = new class_3222(server.getOverworld(), profile);
        // Places the player at 0, 64, 0 rather than at the world spawn the game uses.
        player.method_5808(0, 64, 0, 0, 0);
        server.getOverworld().method_8649(player);
        server.method_3760().method_14571().add(player);
        System.out.println(name + " joined the game");
    }

    private static class_3222 player(String name) {
        for (class_3222 player : server.method_3760().method_14571()) {
            if (player.method_7334().getName().equals(name)) return player;
        }
        throw new IllegalArgumentException(name + " is not online");
    }

    private static class_1703 screen(String name) {
        class_1703 screen = player(name).currentScreenHandler;
        if (screen == null) throw new IllegalStateException(name + " has no screen open");
        return screen;
    }

    /** Fires UseEntityCallback until a listener answers other than PASS. */
    private static void interact(class_3222 player, int id) {
        for (class_3218 world : server.method_3738()) {
            for (class_1297 entity : world.method_27909()) {
                if (entity.id != id) continue;
                for (UseEntityCallback listener : UseEntityCallback.EVENT.listeners) {
                    if (listener.interact(player, player.method_37908(), class_1268.field_5808, entity, null) != class_1269.field_5811) return;
                }
                return;
            }
        }
        throw new IllegalArgumentException("no entity " + id);
    }

    private static void inventory(class_3222 player) {
        class_1661 inventory = player.method_31548();
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (stack.method_7960()) continue;
            List<class_2561> tooltip = new ArrayList<>();
            stack.getItem().method_7851(stack, null, tooltip, null);
            System.out.println("  " + i + " " + stack + (tooltip.isEmpty() ? "" : " tooltip " + tooltip)
                    + (stack.getItem().method_7886(stack) ? " glint" : ""));
        }
    }

    /** Builds the table, lets the mod modify it, rolls it and counts what came out. */
    private static void loot(String table, int rolls) {
        class_5321<class_52> key = new class_5321<>(class_2960.method_60654(table));
        class_52.class_53 builder = new class_52.class_53();
        // Only MODIFY runs, always with source VANILLA and no registry lookup; REPLACE listeners
        // are never asked, and the table starts without the pools the game loads.
        LootTableEvents.MODIFY.listeners.forEach(listener -> listener.modifyLootTable(key, builder, LootTableSource.VANILLA, null));
        class_52 lootTable = builder.method_338();
        Map<String, Integer> counts = new TreeMap<>();
        for (int i = 0; i < rolls; i++) {
            lootTable.generateLoot(server.getOverworld().method_8409(), stack -> counts.merge(stack.getItem().toString(), 1, Integer::sum));
        }
        System.out.println(key + " x" + rolls + ": " + counts);
    }
}
