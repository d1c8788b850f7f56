package solnetro.onelife.util;

import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2767;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class GraceTicker {

    public static void register() {
        // Turning grace off freezes every counter where it is, and turning it back on resumes from
        // there.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Bypass all logic if the grace system is toggled OFF
            if (!GracePeriodManager.graceSystemEnabled) return;

            // Runs once per second (every 20 ticks)
            if (server.method_3780() % 20 == 0) {
                // Only online players count down, so time spent offline is never used up.
                for (class_3222 player : server.method_3760().method_14571()) {
                    UUID uuid = player.method_5667();

                    // A player with no entry starts at 7200 seconds (120 minutes).
                    int remaining = GracePeriodManager.playerGraceSeconds.getOrDefault(uuid, 7200);

                    // A counter at 0 is skipped, so the expiry message below is sent once, on the
                    // step from 1 to 0.
                    if (remaining > 0) {
                        remaining--;
                        // Every player seen gets an entry here, so the 7200 default applies only
                        // once per UUID.
                        GracePeriodManager.playerGraceSeconds.put(uuid, remaining);

                        // Every 30 seconds, update or alert based on time remaining
                        if (remaining % 30 == 0 && remaining > 0) {

                            // UI Logic: Always show the last 5 mins (300s) regardless of mute
                            boolean isDangerZone = remaining <= 300;
                            // Muted players still get alerts at 300 seconds and below.
                            boolean isMuted = GracePeriodManager.mutedUpdates.contains(uuid);

                            if (!isMuted || isDangerZone) {
                                // Alerts fall on multiples of 30, so secs is always 0 or 30. For
                                // example, 7170 shows "119m 30s" and 30 shows "30s".
                                int mins = remaining / 60;
                                int secs = remaining % 60;

                                String timeString = mins > 0 ? mins + "m " + secs + "s" : secs + "s";
                                class_124 color = isDangerZone ? class_124.field_1061 : class_124.field_1060; // Red vs Green
                                String prefix = isDangerZone ? "DANGER: " : "Grace: ";

                                // Send the Action Bar Text
                                player.method_7353(class_2561.method_43470(prefix + timeString).method_27692(color), true);

                                // Play a sound with every alert; louder and higher in the danger zone
                                if (isDangerZone) {
                                    sendPrivateSound(player, class_3417.field_14627, 1.0F, 2.0F);
                                } else {
                                    sendPrivateSound(player, class_3417.field_14627, 0.5F, 0.5F);
                                }
                            }
                        }

                        // Time is up: tell the player their next death is permanent
                        if (remaining == 0) {
                            // The chat flag is false here, unlike the countdown's action bar, so
                            // the message stays in chat.
                            player.method_7353(class_2561.method_43470("Your Grace Period has expired! Death is permanent.").method_27695(class_124.field_1061, class_124.field_1067), false);
                            sendPrivateSound(player, class_3417.field_14792, 1.0F, 1.0F);
                        }
                    }
                }

                // Auto-save every 30 seconds
                if (server.method_3780() % 600 == 0) {
                    // 600 is a multiple of 20, so every save tick falls inside this
                    // once-per-second block.
                    GracePeriodManager.save();
                }
            }
        });
    }

    // Plays a sound that only the given player hears
    private static void sendPrivateSound(class_3222 player, class_3414 sound, float volume, float pitch) {
        // 1. Convert to Registry Entry
        class_6880<class_3414> entry = class_7923.field_41172.method_47983(sound);

        // 2. Send with the required arguments (Source, Volume, Pitch, RandomSeed)
        player.field_13987.method_14364(new class_2767(
                entry,
                class_3419.field_15248, // Source
                player.method_23317(),  // X
                player.method_23318(),  // Y
                player.method_23321(),  // Z
                volume,                 // Volume
                pitch,                  // Pitch
                player.method_37908().method_8409().method_43055() // Random Seed
        ));
    }
}
