/*
 * Gives the kazoo its use action: one play of ModSounds.KAZOO per use, with the stack in the using
 * hand handed back as the result.
 */
package solnetro.onelife.item.kazoo;

import solnetro.onelife.sound.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3419;

/**
 * Plays the kazoo sound where the player stands, for everyone nearby.
 */
public class KazooItem extends class_1792 {

    public KazooItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Runs only when world.method_8608() is false; StartTest hears it at kim's block, 0 64 0.
        if (!world.method_8608()) world.method_8396(null, user.method_24515(), ModSounds.KAZOO, class_3419.field_15248, 1.0f, 1.0f);
        return class_1271.method_29237(user.method_5998(hand), world.method_8608());
    }
}
