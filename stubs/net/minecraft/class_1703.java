// Stand-in for Minecraft's ScreenHandler: its slots; a click does nothing unless a subclass handles it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> slots = new ArrayList<>();

    protected void addSlots(class_1263 inventory, int count) {
        for (int i = 0; i < count; i++) slots.add(new class_1735(inventory, i));
    }

    public class_1735 method_7611(int index) { return slots.get(index); }

    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {}

    public boolean method_7597(class_1657 player) { return true; }
}
