/*
 * Uses an anvil screen as a text prompt. A named placeholder sits in the input slot, the player
 * renames it, and clicking the output slot passes that name as the search filter to page 0 of the
 * revive menu. Leaving the placeholder name unchanged clears the search.
 */
package solnetro.onelife.item.revivegem;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1706;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3914;
import net.minecraft.class_9334;

public class ReviveSearchHandler extends class_1706 {
    private final ReviveGemItem itemInstance;

    public ReviveSearchHandler(int syncId, class_1661 inventory, ReviveGemItem itemInstance) {
        super(syncId, inventory, class_3914.field_17304);
        this.itemInstance = itemInstance;
        class_1799 prompt = new class_1799(class_1802.field_8407);
        prompt.method_57379(class_9334.field_49631, class_2561.method_43470("Type Name..."));
        // The placeholder gives the anvil an item to rename. Its name doubles as the "no input"
        // marker checked below.
        this.method_7611(0).method_53512(prompt);
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Slot 2 is the anvil output. Its click is always consumed, so the renamed item never
        // reaches the player.
        if (slotIndex == 2 && player instanceof class_3222 serverPlayer) {
            class_1799 result = this.method_7611(2).method_7677();
            if (!result.method_7960()) {
                String filter = result.method_7964().getString();
                // Matched ignoring case. An empty filter makes openReviveGui list every banned
                // player.
                if (filter.equalsIgnoreCase("Type Name...")) filter = "";
                itemInstance.openReviveGui(serverPlayer, 0, filter);
            }
            return;
        }
        super.method_7593(slotIndex, button, actionType, player);
    }

    @Override
    protected boolean method_24927(class_1657 player, boolean present) { return true; }

    @Override
    public boolean method_7597(class_1657 player) { return true; }
}
