package solnetro.onelife.sound;

import solnetro.onelife.OneLife;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {

    /**
     * Registered when this class is first initialized, which the call to registerSounds() from
     * onInitialize triggers.
     */
    public static final class_3414 KAZOO = registerSound("kazoo");

    private static class_3414 registerSound(String name) {
        class_2960 id = class_2960.method_60655(OneLife.MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    public static void registerSounds() {
        OneLife.LOGGER.info("Registering Mod Sounds for " + OneLife.MOD_ID);
    }
}
