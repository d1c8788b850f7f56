/*
 * Item that, when used on the server, opens a 27-slot menu of heads for the players on the
 * server's ban list, with page, search and clear buttons. The list is rebuilt from the ban list on
 * every open, and the handler classes call back into openReviveGui, openSearchGui and
 * openConfirmationGui with a new page or filter. Picking a head leads to a confirmation dialog,
 * where the revive itself takes place.
 */
package solnetro.onelife.item.revivegem;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3312;
import net.minecraft.class_3335;
import net.minecraft.class_747;
import net.minecraft.class_9290;
import net.minecraft.class_9296;
import net.minecraft.class_9334;

public class ReviveGemItem extends class_1792 {
    private static final boolean DEBUG_MODE = false;
    /**
     * 18 heads fill the first two rows. The third row (slots 18–26) holds the controls at 18, 22,
     * 24 and 26.
     */
    private static final int PAGE_SIZE = 18;

    public ReviveGemItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Returning true for every stack draws the gem with the enchantment glint.
        return true;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43470("Bring back what was lost.").method_27695(class_124.field_1080, class_124.field_1056));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The menu is built only on the server side. The client side just returns the held stack.
        if (!world.method_8608()) openReviveGui(user, 0, null);
        return class_1271.method_29237(user.method_5998(hand), world.method_8608());
    }

    public void openReviveGui(class_1657 player, int page, String filter) {
        class_1277 inv = new class_1277(27);
        List<GameProfile> displayList = new ArrayList<>();

        // Without a server the list stays empty, and only the buttons are shown.
        if (player.method_5682() != null) {
            class_3335 banList = player.method_5682().method_3760().method_14563();
            class_3312 userCache = player.method_5682().method_3793();
            // Ban list entries are names resolved through the user cache. A name the cache cannot
            // resolve is skipped, so that player never appears.
            for (String name : banList.method_14636()) {
                userCache.method_14515(name).ifPresent(profile -> displayList.add(profile));
            }
        }

        // Case-insensitive substring match. A null, empty or whitespace-only filter keeps every
        // entry.
        if (filter != null && !filter.trim().isEmpty()) {
            displayList.removeIf(p -> !p.getName().toLowerCase().contains(filter.toLowerCase()));
        }

        // Sorting by name ignoring case keeps page boundaries the same between opens while the ban
        // list is unchanged.
        displayList.sort((p1, p2) -> p1.getName().compareToIgnoreCase(p2.getName()));

        // For example, page 2 starts at 36 and puts entries 36–53 in slots 0–17; slots past the
        // end of the list stay empty.
        int start = page * PAGE_SIZE;
        for (int i = 0; i < PAGE_SIZE; i++) {
            int index = start + i;
            if (index < displayList.size()) {
                GameProfile profile = displayList.get(index);
                class_1799 head = new class_1799(class_1802.field_8575);
                head.method_57379(class_9334.field_49617, new class_9296(profile));
                head.method_57379(class_9334.field_49631, class_2561.method_43470(profile.getName()).method_27692(class_124.field_1054));
                inv.method_5447(i, head);
            }
        }

        // Previous Page appears only after the first page.
        if (page > 0) {
            class_1799 prev = new class_1799(class_1802.field_8107);
            prev.method_57379(class_9334.field_49631, class_2561.method_43470("Previous Page").method_27692(class_124.field_1065));
            inv.method_5447(18, prev);
        }

        // The search button is always in slot 22 and shows the current filter, or "None" when the
        // filter is null or empty.
        class_1799 searchButton = new class_1799(class_1802.field_8407);
        String status = (filter == null || filter.isEmpty()) ? "None" : filter;
        searchButton.method_57379(class_9334.field_49631, class_2561.method_43470("Current Search: ").method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470(status).method_27692(class_124.field_1075)));

        List<class_2561> lore = new ArrayList<>();
        lore.add(class_2561.method_43470("Click to change search").method_27695(class_124.field_1054, class_124.field_1056));
        searchButton.method_57379(class_9334.field_49632, new class_9290(lore));
        inv.method_5447(22, searchButton);

        // Clear Search appears only while a non-empty filter is active.
        if (filter != null && !filter.isEmpty()) {
            class_1799 clear = new class_1799(class_1802.field_8077);
            clear.method_57379(class_9334.field_49631, class_2561.method_43470("Clear Search").method_27692(class_124.field_1061));
            inv.method_5447(24, clear);
        }

        // Next Page appears only if entries remain past this page. With 20 entries, page 0 shows
        // it (18 < 20) and page 1 does not (36 ≥ 20).
        if (start + PAGE_SIZE < displayList.size()) {
            class_1799 next = new class_1799(class_1802.field_8107);
            next.method_57379(class_9334.field_49631, class_2561.method_43470("Next Page").method_27692(class_124.field_1065));
            inv.method_5447(26, next);
        }

        // The handler keeps the page and filter so its buttons can reopen neighbouring pages with
        // the same search.
        player.method_17355(new class_747((syncId, playerInv, p) -> new ReviveScreenHandler(syncId, playerInv, inv, this, page, filter), class_2561.method_43470("Revive Menu")));
    }

    /**
     * An anvil screen serves as the text prompt. Its output click comes back into openReviveGui.
     */
    public void openSearchGui(class_1657 player) {
        player.method_17355(new class_747((syncId, inv, p) -> new ReviveSearchHandler(syncId, inv, this), class_2561.method_43470("Search Player Name")));
    }

    /**
     * Confirm, head and cancel go into slots 2, 4 and 6. ConfirmationScreenHandler tells confirm
     * from cancel by item type alone.
     */
    public void openConfirmationGui(class_1657 player, GameProfile targetProfile) {
        class_1277 inv = new class_1277(9);
        class_1799 confirm = new class_1799(class_1802.field_19057);
        confirm.method_57379(class_9334.field_49631, class_2561.method_43470("Confirm Revive: " + targetProfile.getName()).method_27692(class_124.field_1060));
        inv.method_5447(2, confirm);

        class_1799 head = new class_1799(class_1802.field_8575);
        head.method_57379(class_9334.field_49617, new class_9296(targetProfile));
        inv.method_5447(4, head);

        class_1799 cancel = new class_1799(class_1802.field_19058);
        cancel.method_57379(class_9334.field_49631, class_2561.method_43470("Cancel").method_27692(class_124.field_1061));
        inv.method_5447(6, cancel);

        player.method_17355(new class_747((syncId, playerInv, p) -> new ConfirmationScreenHandler(syncId, playerInv, inv, this, targetProfile), class_2561.method_43470("Are you sure?")));
    }
}
