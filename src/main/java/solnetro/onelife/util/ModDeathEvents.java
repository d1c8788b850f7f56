package solnetro.onelife.util;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9296;
import net.minecraft.class_9334;

public class ModDeathEvents {

    public static void register() {
        // This event triggers whenever a living entity (including players) finishes dying
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            if (entity instanceof class_1657 player) {
                class_1937 world = player.method_37908();

                // Ensure we are on the server side (class_3218 is ServerWorld)
                if (world instanceof class_3218 serverWorld) {

                    // --- STEP 1: THE WAR GATE ---
                    // If Grace is ON, they just respawn.
                    // If Grace is OFF but Banning is OFF, they just respawn.
                    // Only if Banning is ON (and they are out of grace) do we spawn the Echo.
                    boolean hasGrace = GracePeriodManager.graceSystemEnabled &&
                            GracePeriodManager.playerGraceSeconds.getOrDefault(player.method_5667(), 0) > 0;

                    // With the grace system off, every player death spawns an echo while banning
                    // is on.
                    if (ModConfig.banningEnabled && !hasGrace) {
                        // --- STEP 2: SPAWN THE SPIRIT ---
                        class_1531 echo = new class_1531(class_1299.field_6131, serverWorld);
                        echo.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454(), 0.0f);

                        echo.method_5875(true);
                        echo.method_5648(true);
                        echo.method_5684(true);
                        echo.method_6913(true);
                        // The interaction handler below checks for this tag to recognise an echo.
                        echo.method_5780("onelife_echo");
                        echo.method_5780("owner_" + player.method_5845());

                        // Get the player's death message
                        class_2561 deathMsg = player.method_6066().method_5548();

                        // Update the Echo's name tag
                        echo.method_5665(deathMsg);
                        echo.method_5880(false);

                        // --- STEP 3: LAST WILL SACRIFICE ---
                        class_1799 lastWill = class_1799.field_8037;
                        // The first matching slot in index order wins. Its copy goes to the echo
                        // and the slot is emptied, so the item is moved rather than duplicated.
                        for (int i = 0; i < player.method_31548().method_5439(); i++) {
                            class_1799 stack = player.method_31548().method_5438(i);
                            // Keep this item pair the same as the check in the interaction
                            // handler, or an echo's item will not be returned.
                            if (stack.method_31574(class_1802.field_8360) || stack.method_31574(class_1802.field_8674)) {
                                lastWill = stack.method_7972();
                                stack.method_7939(0);
                                break;
                            }
                        }
                        if (!lastWill.method_7960()) {
                            echo.method_5673(class_1304.field_6173, lastWill);
                        }

                        // --- STEP 4: VANITY ---
                        class_1799 head = new class_1799(class_1802.field_8575);
                        head.method_57379(class_9334.field_49617, new class_9296(player.method_7334()));
                        echo.method_5673(class_1304.field_6169, head);

                        // Name and equipment are set before the echo is added to the world.
                        serverWorld.method_8649(echo);
                        System.out.println("OneLife: Echo spawned for " + player.method_5477().getString());
                    }
                }
            }
        });

        // Any echo returns success on both sides, which ends the interaction there, but only the
        // server gives items or messages.
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Check if the entity is our Echo
            if (entity instanceof class_1531 echo && echo.method_5752().contains("onelife_echo")) {
                if (!world.field_9236) { // Only run on server
                    class_1799 heldWill = echo.method_6047(); // Where we hid the LastWill

                    // CASE 1: RECOVERY (Has the Last Will)
                    if (!heldWill.method_7960() && (heldWill.method_31574(class_1802.field_8360) || heldWill.method_31574(class_1802.field_8674))) {
                        // The player gets a copy and the echo's hand is cleared, so the next use
                        // falls through to the whisper branch.
                        player.method_31548().method_7398(heldWill.method_7972());
                        echo.method_5673(class_1304.field_6173, class_1799.field_8037);

                        player.method_7353(class_2561.method_43470("You have recovered the Last Will of the fallen...").method_27695(class_124.field_1065, class_124.field_1056), false);
                        world.method_8396(null, echo.method_24515(), class_3417.field_17481, class_3419.field_15248, 1.5f, 1.0f);
                    }
                    // CASE 2: WHISPERS (No Will)
                    else {
                        // Grab the ghost's last words (its custom name) to repeat them
                        class_2561 lastWords = echo.method_5797();
                        // An echo with no custom name still plays the whisper sound.
                        if (lastWords != null) {
                            // Formats it as: "A chilling whisper repeats: [Death Message]"
                            player.method_7353(class_2561.method_43470("A chilling whisper repeats: ")
                                    .method_27695(class_124.field_1080, class_124.field_1056)
                                    .method_10852(lastWords.method_27661().method_27692(class_124.field_1061)), false);
                        }

                        world.method_8396(null, echo.method_24515(), class_3417.field_14812, class_3419.field_15256, 0.5f, 0.5f);
                    }
                }
                return class_1269.field_5812; // Success
            }
            return class_1269.field_5811; // Pass through for normal entities
        });
    }
}
