// Stand-in for Minecraft's LootTable: its pools, rolled with a random source. The vanilla tables have no pools of their own here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.loot.v3.FabricLootTableBuilder;

public class class_52 {
    private final List<class_55> pools;

    private class_52(List<class_55> pools) { this.pools = pools; }

    public void generateLoot(class_5819 random, Consumer<class_1799> lootConsumer) {
        for (class_55 pool : pools) pool.addGeneratedLoot(random, lootConsumer);
    }

    public static class class_53 implements FabricLootTableBuilder {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 pool(class_55 pool) {
            pools.add(pool);
            return this;
        }

        public class_52 method_338() { return new class_52(pools); }
    }
}
