// Stand-in for Minecraft's AnvilScreenHandler: inputs in slots 0 and 1, the output in 2, then the player's main slots.
package net.minecraft;

public class class_1706 extends class_1703 {
    public class_1706(int syncId, class_1661 inventory, class_3914 context) {
        addSlots(new class_1277(3), 3);
        addSlots(inventory, 36);
    }

    protected boolean method_24927(class_1657 player, boolean present) { return false; }

    /** The name typed into the anvil: the output becomes the first input renamed. */
    public void setNewItemName(String name) {
        class_1799 output = method_7611(0).method_7677().method_7972();
        if (!output.method_7960()) output.method_57379(class_9334.field_49631, class_2561.method_43470(name));
        method_7611(2).method_53512(output);
    }
}
