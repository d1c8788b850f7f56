// Stand-in for Fabric API's FabricLootTableBuilder, which Fabric injects into LootTable.Builder.
package net.fabricmc.fabric.api.loot.v3;

import net.minecraft.class_52;
import net.minecraft.class_55;

public interface FabricLootTableBuilder {
    class_52.class_53 pool(class_55 pool);
}
