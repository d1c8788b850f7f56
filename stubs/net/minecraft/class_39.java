// Stand-in for Minecraft's LootTables: the keys of the chest tables the mod names.
package net.minecraft;

public class class_39 {
    public static final class_5321<class_52> field_885 = of("chests/desert_pyramid");
    public static final class_5321<class_52> field_24046 = of("chests/bastion_treasure");
    public static final class_5321<class_52> field_38438 = of("chests/ancient_city");
    public static final class_5321<class_52> field_16748 = of("chests/village/village_plains_house");

    private static class_5321<class_52> of(String path) { return new class_5321<>(class_2960.method_60655("minecraft", path)); }
}
