// Stand-in for Minecraft's PlayerEntity: a profile, an inventory, abilities, the open screen, and messages printed.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    public class_1703 currentScreenHandler;
    private int syncId;

    public class_1657(class_1937 world, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.profile = profile;
        uuid = profile.getId();
    }

    public class_1661 method_31548() { return inventory; }

    public class_1656 method_31549() { return abilities; }

    public GameProfile method_7334() { return profile; }

    public class_2561 method_5477() { return class_2561.method_43470(profile.getName()); }

    public class_1799 method_6047() { return inventory.method_5438(inventory.selectedSlot); }

    public class_1799 method_6079() { return inventory.method_5438(class_1661.OFF_HAND_SLOT); }

    public void method_7353(class_2561 message, boolean overlay) {
        // Prints to standard output instead of sending the message to the player's client.
        System.out.println("[" + profile.getName() + (overlay ? " action bar] " : " chat] ") + message.getString());
    }

    public void method_43496(class_2561 message) { method_7353(message, false); }

    public void method_7346() { currentScreenHandler = null; }

    /** Opens the factory's screen and prints its title and the non-empty slots of its own inventory. */
    public OptionalInt method_17355(class_3908 factory) {
        // The id grows without bound here, where Minecraft's server player cycles it from 1 to
        // 100.
        currentScreenHandler = factory.createMenu(++syncId, inventory, this);
        System.out.println("[" + profile.getName() + " screen] " + factory.method_5476().getString());
        for (int i = 0; i < currentScreenHandler.slots.size(); i++) {
            class_1735 slot = currentScreenHandler.slots.get(i);
            if (slot.inventory() != inventory && !slot.method_7677().method_7960()) System.out.println("  " + i + " " + slot.method_7677());
        }
        return OptionalInt.of(syncId);
    }
}
