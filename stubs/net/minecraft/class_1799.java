// Stand-in for Minecraft's ItemStack: an item, a count and its components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 getItem() { return item; }

    /**
     * An empty stack matches no item here, while in Minecraft it matches air.
     */
    public boolean method_31574(class_1792 item) { return !method_7960() && this.item == item; }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    public void method_7939(int count) { this.count = count; }

    public boolean method_7960() { return item == null || count <= 0; }

    public void method_7934(int amount) { count -= amount; }

    public class_2561 method_7964() {
        class_2561 name = method_57824(class_9334.field_49631);
        // Without a custom name this gives the item's registry id, where Minecraft gives its
        // translated name.
        return name != null ? name : class_2561.method_43470(item.toString());
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }

    public String toString() {
        class_2561 name = method_57824(class_9334.field_49631);
        class_9290 lore = method_57824(class_9334.field_49632);
        class_9296 profile = method_57824(class_9334.field_49617);
        return item + " x" + count + (name == null ? "" : " \"" + name.getString() + "\"")
                + (lore == null ? "" : " lore " + lore.lines())
                + (profile == null ? "" : " profile " + profile.comp_2413().getName());
    }
}
