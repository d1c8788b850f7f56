// Stand-in for Minecraft's Items: the vanilla items the mod uses, registered under their ids.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8360 = register("written_book");
    public static final class_1792 field_8674 = register("writable_book");
    public static final class_1792 field_8575 = register("player_head");
    public static final class_1792 field_8107 = register("arrow");
    public static final class_1792 field_8407 = register("paper");
    public static final class_1792 field_8077 = register("barrier");
    public static final class_1792 field_19057 = register("green_wool");
    public static final class_1792 field_19058 = register("red_wool");

    /**
     * Plain settings for every item here; Minecraft's writable book, for one, stacks to 1.
     */
    private static class_1792 register(String id) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), new class_1792(new class_1792.class_1793()));
    }
}
