// Stand-in for Minecraft's World: its entities, its random source, and sounds played in it, printed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final boolean field_9236;
    public final MinecraftServer server;
    public final String name;
    final List<class_1297> entities = new ArrayList<>();
    private final class_5819 random = new class_5819();

    protected class_1937(MinecraftServer server, String name) {
        this.server = server;
        this.name = name;
        field_9236 = false;
    }

    public boolean method_8608() { return field_9236; }

    public boolean method_8649(class_1297 entity) {
        entity.world = this;
        return entities.add(entity);
    }

    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Prints the sound instead of sending it to the players nearby.
        System.out.println("[sound at " + pos + "] " + sound + " " + volume + " " + pitch);
    }

    public class_5819 method_8409() { return random; }
}
