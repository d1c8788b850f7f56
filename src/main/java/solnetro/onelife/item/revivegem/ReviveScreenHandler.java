/*
 * Three-row chest handler for the revive menu that sends clicks in the 27 menu slots on by item
 * type. Arrows change the page, the search item opens the anvil prompt for server players, the
 * clear item resets to page 0 with no filter, and a head opens the confirmation dialog for its
 * profile. Empty slots and any other item do nothing. Clicks in the player's own inventory go to
 * vanilla handling.
 */
package solnetro.onelife.item.revivegem;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_9296;
import net.minecraft.class_9334;

public class ReviveScreenHandler extends class_1707 {
    private final ReviveGemItem itemInstance;
    private final int currentPage;
    private final String currentFilter;

    public ReviveScreenHandler(int syncId, class_1661 playerInv, class_1263 inv, ReviveGemItem item, int page, String filter) {
        // Three rows give 27 slots, the size of the inventory built in openReviveGui.
        super(class_3917.field_17326, syncId, playerInv, inv, 3);
        this.itemInstance = item;
        this.currentPage = page;
        this.currentFilter = filter;
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (slotIndex >= 0 && slotIndex < 27) {
            class_1799 clickedStack = this.method_7611(slotIndex).method_7677();
            if (clickedStack.method_7960()) return;

            // Both page buttons are the same item type, so the display name text tells them apart.
            // Changing the button names there would stop them working.
            if (clickedStack.method_31574(class_1802.field_8107)) {
                String name = clickedStack.method_7964().getString();
                if (name.contains("Next")) itemInstance.openReviveGui(player, currentPage + 1, currentFilter);
                else if (name.contains("Previous")) itemInstance.openReviveGui(player, currentPage - 1, currentFilter);
                return;
            }

            if (clickedStack.method_31574(class_1802.field_8407)) {
                if (player instanceof class_3222 serverPlayer)
                    itemInstance.openSearchGui(serverPlayer);
                return;
            }

            if (clickedStack.method_31574(class_1802.field_8077)) {
                itemInstance.openReviveGui(player, 0, null);
                return;
            }

            if (clickedStack.method_31574(class_1802.field_8575)) {
                // Only heads carrying a profile component lead to confirmation; other heads do
                // nothing.
                class_9296 profileComp = clickedStack.method_57824(class_9334.field_49617);
                if (profileComp != null) itemInstance.openConfirmationGui(player, profileComp.comp_2413());
                return;
            }
            // Any other menu item is swallowed, so nothing can be taken out of the menu.
            return;
        }
        super.method_7593(slotIndex, button, actionType, player);
    }

    // Shift-clicks move nothing, so no item of the player's can end up in the menu.
    @Override
    public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }
}
