// Stand-in for Minecraft's MinecraftServer: its worlds, player manager, user cache and tick counter.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3218;
import net.minecraft.class_3312;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    private final class_3312 userCache = new class_3312();
    private final List<class_3218> worlds = new ArrayList<>();
    /**
     * Only Main's tick command advances this; no tick loop runs the worlds as in the game's
     * server.
     */
    public int ticks;

    public MinecraftServer() { method_3735(); }

    protected void method_3735() {
        for (String name : List.of("overworld", "the_nether", "the_end")) worlds.add(new class_3218(this, "minecraft:" + name));
    }

    public class_3324 method_3760() { return playerManager; }

    public int method_3780() { return ticks; }

    public Iterable<class_3218> method_3738() { return worlds; }

    public class_3218 getOverworld() { return worlds.get(0); }

    public class_3312 method_3793() { return userCache; }
}
