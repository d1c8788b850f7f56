// Stand-in for Minecraft's Slot: one place of an inventory.
package net.minecraft;

public record class_1735(class_1263 inventory, int index) {
    public class_1799 method_7677() { return inventory.method_5438(index); }

    public void method_53512(class_1799 stack) { inventory.method_5447(index, stack); }
}
