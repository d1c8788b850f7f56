// Stand-in for Minecraft's LivingEntity: its equipment and damage tracker.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final class_1283 damageTracker = new class_1283();

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public class_1283 method_6066() { return damageTracker; }

    public class_1799 method_6047() { return equipment.getOrDefault(class_1304.field_6173, class_1799.field_8037); }

    public class_1799 method_6079() { return equipment.getOrDefault(class_1304.field_6171, class_1799.field_8037); }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? method_6047() : method_6079(); }

    public void method_5673(class_1304 slot, class_1799 stack) {
        if (stack.method_7960()) equipment.remove(slot);
        else equipment.put(slot, stack);
    }

    public String toString() { return super.toString() + (equipment.isEmpty() ? "" : " equipment " + equipment); }
}
