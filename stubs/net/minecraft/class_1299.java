// Stand-in for Minecraft's EntityType: its id.
package net.minecraft;

public record class_1299<T extends class_1297>(String id) {
    public static final class_1299<class_1531> field_6131 = new class_1299<>("minecraft:armor_stand");
    public static final class_1299<class_1657> field_6097 = new class_1299<>("minecraft:player");

    public String toString() { return id; }
}
