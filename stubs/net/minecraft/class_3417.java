// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14627 = of("entity.experience_orb.pickup");
    public static final class_3414 field_14792 = of("entity.wither.spawn");
    public static final class_3414 field_14812 = of("entity.vex.ambient");
    public static final class_3414 field_15168 = of("entity.zombie_villager.converted");
    public static final class_3414 field_17481 = of("item.book.page_turn");

    /**
     * Not registered here, unlike Minecraft's sound events.
     */
    private static class_3414 of(String id) { return class_3414.method_47908(class_2960.method_60655("minecraft", id)); }
}
