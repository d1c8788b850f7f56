// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server, String name) { super(server, name); }

    /** A copy, so that an entity discarded while it is iterated does not break the loop. */
    public Iterable<class_1297> method_27909() { return new ArrayList<>(entities); }
}
