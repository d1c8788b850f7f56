// Stand-in for Minecraft's ScreenHandler: its slots and the stack on the cursor. A click swaps the cursor with the
// slot's stack; a shift-click hands the slot to quickMove, which moves nothing unless a subclass does.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> slots = new ArrayList<>();
    private class_1799 cursorStack = class_1799.field_8037;

    protected void addSlots(class_1263 inventory, int count) {
        for (int i = 0; i < count; i++) slots.add(new class_1735(inventory, i));
    }

    public class_1735 method_7611(int index) { return slots.get(index); }

    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (slotIndex < 0 || slotIndex >= slots.size()) return;
        if (actionType == class_1713.field_7794) {
            method_7601(player, slotIndex);
            return;
        }
        class_1799 held = cursorStack;
        cursorStack = method_7611(slotIndex).method_7677();
        method_7611(slotIndex).method_53512(held);
    }

    public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }

    public boolean method_7597(class_1657 player) { return true; }
}
