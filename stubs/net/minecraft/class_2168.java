// Stand-in for Minecraft's ServerCommandSource: the server, the player (none at the console) and the permission level.
package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, class_3222 method_44023, int level) {
    public boolean method_9259(int level) { return this.level >= level; }

    public void method_9226(Supplier<class_2561> feedbackSupplier, boolean broadcastToOps) {
        String name = method_44023 == null ? "Server" : method_44023.method_7334().getName();
        System.out.println("[" + name + "] " + feedbackSupplier.get().getString());
    }
}
