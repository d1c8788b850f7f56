// Stand-in for Minecraft's DamageTracker: holds the death message that the console's die line gives.
package net.minecraft;

public class class_1283 {
    public class_2561 deathMessage;

    public class_2561 method_5548() { return deathMessage; }
}
