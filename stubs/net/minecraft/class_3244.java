// Stand-in for Minecraft's ServerPlayNetworkHandler: sound packets and the disconnect, printed.
package net.minecraft;

public class class_3244 {
    private final class_3222 player;

    public class_3244(class_3222 player) { this.player = player; }

    public void method_14364(class_2596<?> packet) {
        // Any packet but a sound packet is dropped here, while Minecraft sends every packet.
        if (packet instanceof class_2767 sound) {
            System.out.println("[" + player.method_7334().getName() + " hears] " + sound.sound().comp_349() + " " + sound.volume() + " " + sound.pitch());
        }
    }

    public void method_52396(class_2561 reason) {
        System.out.println(player.method_7334().getName() + " was disconnected: " + reason.getString());
        player.method_5682().method_3760().method_14571().remove(player);
        player.method_31472();
    }
}
