/*
 * One-row chest dialog that confirms reviving a single target profile. On the server, a click in
 * the nine dialog slots is decided by the clicked item's type. Confirm pardons the target, removes
 * them from DeadPlayerManager, deletes their echo stands in the clicker's current world, and uses
 * up one gem unless the player is in creative. Cancel reopens the unfiltered first page of the
 * revive menu. Clicks in the player's own inventory go to vanilla handling.
 */
package solnetro.onelife.item.revivegem;

import solnetro.onelife.util.DeadPlayerManager;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1297;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3917;

public class ConfirmationScreenHandler extends class_1707 {
    private final ReviveGemItem itemInstance;
    private final GameProfile targetProfile;

    public ConfirmationScreenHandler(int syncId, class_1661 playerInv, class_1263 inv, ReviveGemItem item, GameProfile target) {
        // One row, matching the 9-slot inventory that openConfirmationGui fills.
        super(class_3917.field_18664, syncId, playerInv, inv, 1);
        this.itemInstance = item;
        this.targetProfile = target;
    }

    /**
     * Matches armor stands tagged "owner_<uuid>". It plays a sound at each one, with a null source
     * player so no one is left out, then discards it. Only the given world is searched, so stands
     * in other dimensions remain.
     */
    public void removePlayerEcho(class_3218 world, String uuidString) {
        String ownerTag = "owner_" + uuidString;
        for (class_1297 entity : world.method_27909()) {
            if (entity instanceof class_1531 && entity.method_5752().contains(ownerTag)) {
                world.method_8396(null, entity.method_24515(),
                        class_3417.field_15168,
                        class_3419.field_15248,
                        1.0f, 1.0f
                );

                entity.method_31472();
            }
        }
    }
    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Dialog slots are 0–8; anything else, or a click handled without a server player, falls
        // through to the vanilla logic.
        if (slotIndex >= 0 && slotIndex < 9 && player instanceof class_3222 serverPlayer) {
            class_1799 clicked = this.method_7611(slotIndex).method_7677();

            // Confirm and cancel are told apart by item type, so the head in slot 4 does nothing.
            // Confirm does nothing unless a gem is in either hand, or the player is in creative.
            boolean holdsGem = serverPlayer.method_6047().method_31574(itemInstance) || serverPlayer.method_6079().method_31574(itemInstance);
            if (clicked.method_31574(class_1802.field_19057) && (holdsGem || serverPlayer.method_31549().field_7477)) {
                // The pardon, the dead-list removal and the echo cleanup all run before the gem is
                // used up, and each depends only on the stored target profile.
                serverPlayer.method_5682().method_3760().method_14563().method_14635(targetProfile);
                DeadPlayerManager.removeDead(targetProfile);
                removePlayerEcho((class_3218) serverPlayer.method_37908(), targetProfile.getId().toString());
                // The main hand wins when both hands hold a gem. A creative player with no gem
                // gets the offhand stack here, but it is never shrunk.
                class_1799 gem = serverPlayer.method_6047().method_31574(itemInstance) ? serverPlayer.method_6047() : serverPlayer.method_6079();
                if (!serverPlayer.method_31549().field_7477) gem.method_7934(1);

                serverPlayer.method_43496(class_2561.method_43470("Revived " + targetProfile.getName()).method_27692(class_124.field_1060));
                // Closing ends the dialog so confirm cannot be clicked a second time.
                serverPlayer.method_7346();
            } else if (clicked.method_31574(class_1802.field_19058)) {
                // Cancel discards the previous page and search and starts again at page 0 with no
                // filter.
                itemInstance.openReviveGui(serverPlayer, 0, null);
            }
            // Every click in the dialog row is consumed, so its display items can never be picked
            // up.
            return;
        }
        super.method_7593(slotIndex, button, actionType, player);
    }

    // Shift-clicks move nothing, so no item of the player's can end up in the dialog.
    @Override
    public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }
}
