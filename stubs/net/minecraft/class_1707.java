// Stand-in for Minecraft's GenericContainerScreenHandler: the rows of the given inventory, then the player's main slots.
package net.minecraft;

public class class_1707 extends class_1703 {
    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        addSlots(inventory, rows * 9);
        addSlots(playerInventory, 36);
    }
}
