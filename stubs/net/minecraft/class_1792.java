// Stand-in for Minecraft's Item: its use, tooltip and glint, named by its id in the item registry.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {}

    public class_1792 method_8389() { return this; }

    public boolean method_7886(class_1799 stack) { return false; }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
    }

    public String toString() { return String.valueOf(class_7923.field_41178.getId(this)); }

    public static class class_1793 {
        public class_1793 method_7889(int maxCount) { return this; }
    }

    public interface class_9635 {}
}
