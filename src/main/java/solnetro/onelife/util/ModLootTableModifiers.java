/*
 * Adds extra item drops to chosen loot tables. A static block fills a list of (table key, item,
 * chance) entries when the class initializes. modifyLootTables() then registers a Fabric MODIFY
 * listener that, for each table being built, scans the list and appends one pool per matching
 * entry.
 */
package solnetro.onelife.util;

import solnetro.onelife.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_1792;
import net.minecraft.class_219;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class ModLootTableModifiers {

    // Items to inject into specific loot tables, each with its drop chance
    private record LootInjection(class_5321<class_52> target, class_1792 item, float chance) {}

    /**
     * Filled only by the static block below; entries are never removed.
     */
    private static final List<LootInjection> INJECTIONS = new ArrayList<>();

    static {
        // --- CONFIGURATION ---
        add(class_39.field_885, ModItems.REVIVE_GEM, 0.02f);

        add(class_39.field_24046, ModItems.REVIVE_GEM, 0.05f);

        add(class_39.field_38438, ModItems.REVIVE_GEM, 0.10f);

        add(class_39.field_16748, ModItems.KAZOO, 0.25f);
    }

    private static void add(class_5321<class_52> target, class_1792 item, float chance) {
        INJECTIONS.add(new LootInjection(target, item, chance));
    }

    public static void modifyLootTables() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Loop through our list and inject every item we registered
            for (LootInjection injection : INJECTIONS) {
                // Several entries for the same key each add their own pool, so their chances are
                // rolled independently.
                if (key.equals(injection.target())) {
                    injectItem(tableBuilder, injection.item(), injection.chance());
                }
            }
        });
    }

    private static void injectItem(class_52.class_53 builder, class_1792 item, float chance) {
        // Each pool rolls once and is gated by the chance; for example, 0.05 yields the item in
        // about 1 of 20 generations, on top of the table's existing pools.
        builder.pool(class_55.method_347()
                .method_352(class_44.method_32448(1f)) // One roll
                .method_356(class_219.method_932(chance)) // The % chance
                .method_351(class_77.method_411(item)) // The item
                .method_355());
    }
}
