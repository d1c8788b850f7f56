/*
 * Puts the revive gem and kazoo into the item registry under the mod id, each limited to stacks of
 * one, and adds each to a different creative tab. Registration happens when the static fields
 * initialise on first use of this class; registerModItems triggers that and then only logs and
 * hooks the tab entries.
 */
package solnetro.onelife.item;

import solnetro.onelife.OneLife;
import solnetro.onelife.item.kazoo.KazooItem;
import solnetro.onelife.item.revivegem.ReviveGemItem;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {

    public static final class_1792 REVIVE_GEM = registerItem("revive_gem", new ReviveGemItem(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 KAZOO = registerItem("kazoo",
            new KazooItem(new class_1792.class_1793().method_7889(1)));

    /**
     * Registers under the id "onelife:<name>" and returns the same item, so the field holds the
     * registered instance.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(OneLife.MOD_ID, name), item);
    }

    public static void registerModItems() {
        OneLife.LOGGER.info("Registering Mod Items for " + OneLife.MOD_ID);

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(REVIVE_GEM);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.method_45421(KAZOO);
        });
    }
}
