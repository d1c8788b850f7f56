// Stand-in for Minecraft's LootNumberProvider.
package net.minecraft;

public interface class_5658 {
    float method_32454(class_5819 random);
}
