// Stand-in for Minecraft's ItemEntry: one stack of its item.
package net.minecraft;

public class class_77 extends class_85 {
    private final class_1792 item;

    private class_77(class_1792 item) { this.item = item; }

    public class_1799 createStack() { return new class_1799(item); }

    /**
     * No weight or functions, unlike Minecraft's builder.
     */
    public static class_85.class_86<?> method_411(class_1935 drop) {
        return new class_85.class_86<Object>() {
            public class_79 build() { return new class_77(drop.method_8389()); }
        };
    }
}
