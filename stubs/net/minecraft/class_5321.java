// Stand-in for Minecraft's RegistryKey: the id of an entry.
package net.minecraft;

public record class_5321<T>(class_2960 method_29177) {
    public String toString() { return method_29177.toString(); }
}
