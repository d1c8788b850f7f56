// Stand-in for Minecraft's GenericContainerScreenHandler: the rows of the given inventory, then the player's main slots.
// A shift-click moves a stack into the first empty slot on the other side.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final int containerSlots;

    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        containerSlots = rows * 9;
        addSlots(inventory, containerSlots);
        addSlots(playerInventory, 36);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        class_1799 stack = method_7611(slot).method_7677();
        boolean fromContainer = slot < containerSlots;
        for (int i = fromContainer ? containerSlots : 0; i < (fromContainer ? slots.size() : containerSlots); i++) {
            if (method_7611(i).method_7677().method_7960()) {
                method_7611(i).method_53512(stack);
                method_7611(slot).method_53512(class_1799.field_8037);
                return stack;
            }
        }
        return class_1799.field_8037;
    }
}
