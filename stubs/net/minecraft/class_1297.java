// Stand-in for Minecraft's Entity: a type, a place in a world, a number, tags, a custom name and flags.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    private static int lastId;
    public final int id = ++lastId;
    public final class_1299<?> type;
    class_1937 world;
    UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yaw;
    private final Set<String> tags = new LinkedHashSet<>();
    private class_2561 customName;
    public boolean customNameVisible, noGravity, invisible, invulnerable;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public UUID method_5667() { return uuid; }

    public String method_5845() { return uuid.toString(); }

    public MinecraftServer method_5682() { return world.server; }

    public class_1937 method_37908() { return world; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public float method_36454() { return yaw; }

    /**
     * The pitch is dropped in this stub, which keeps no pitch, unlike Minecraft, which stores it.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
    }

    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }

    public void method_5648(boolean invisible) { this.invisible = invisible; }

    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }

    public boolean method_5780(String tag) { return tags.add(tag); }

    public Set<String> method_5752() { return tags; }

    public void method_5665(class_2561 name) { customName = name; }

    public void method_5880(boolean visible) { customNameVisible = visible; }

    public class_2561 method_5797() { return customName; }

    /**
     * With no custom name this gives the type id, where Minecraft gives the type's translated
     * name.
     */
    public class_2561 method_5477() { return customName != null ? customName : class_2561.method_43470(type.toString()); }

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public void method_31472() { world.entities.remove(this); }

    public String toString() {
        return id + " " + type + " at " + x + " " + y + " " + z + " tags " + tags
                + (customName == null ? "" : " name \"" + customName.getString() + "\"" + (customNameVisible ? "" : " (hidden)"))
                + (invisible ? " invisible" : "") + (noGravity ? " no-gravity" : "") + (invulnerable ? " invulnerable" : "");
    }
}
