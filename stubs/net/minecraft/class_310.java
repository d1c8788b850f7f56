// Stand-in for Minecraft's MinecraftClient, the target of the client mixin; no client runs here.
package net.minecraft;

public class class_310 {
    public void method_1514() {}
}
