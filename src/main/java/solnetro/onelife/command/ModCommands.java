/*
 * Builds two command trees whenever Fabric fires its registration callback. /grace lets any player
 * see their own remaining grace time or switch grace update messages on and off, and lets
 * permission-level-2 sources check another player. /onelife is for permission level 2 only: it
 * toggles banning, removes echo armor stands, toggles grace globally, and resets or sets grace
 * time. Every handler reads and writes the static fields of GracePeriodManager and ModConfig
 * directly. Grace time is kept in seconds, and showGraceTime formats it as minutes and seconds.
 */
package solnetro.onelife.command;

import solnetro.onelife.util.GracePeriodManager;
import solnetro.onelife.util.ModConfig;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.Collection;
import java.util.UUID;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1531;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class ModCommands {

    /**
     * Call once during init; the trees are only added when the callback runs, not at the moment
     * this is called.
     */
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Bare /grace shows the caller's own time; method_44023 yields null for a source that
            // is not a player, and showGraceTime then returns 0.
            dispatcher.register(class_2170.method_9247("grace")
                    .executes(context -> showGraceTime(context.getSource(), context.getSource().method_44023()))
                    .then(class_2170.method_9247("updates")
                            .executes(context -> {
                                class_3222 player = context.getSource().method_44023();
                                // A console or command block has no player to mute, so the command
                                // reports failure with 0.
                                if (player == null) return 0;
                                UUID uuid = player.method_5667();

                                // Membership in the set is the on/off switch: a present UUID is
                                // removed (updates back on), an absent one is added. The set is
                                // only changed in memory here, with no save call.
                                if (GracePeriodManager.mutedUpdates.contains(uuid)) {
                                    GracePeriodManager.mutedUpdates.remove(uuid);
                                    player.method_7353(class_2561.method_43470("🔔 Grace updates enabled.").method_27692(class_124.field_1080), false);
                                } else {
                                    GracePeriodManager.mutedUpdates.add(uuid);
                                    player.method_7353(class_2561.method_43470("🔕 Grace updates disabled (Danger zone will still show).").method_27692(class_124.field_1080), false);
                                }
                                return 1;
                            })
                    )
                    .then(class_2170.method_9244("target", class_2186.method_9305())
                            .requires(source -> source.method_9259(2))
                            .executes(context -> showGraceTime(context.getSource(), class_2186.method_9315(context, "target")))
                    )
            );

            // The permission check sits on the root, so every /onelife subcommand needs level 2.
            dispatcher.register(class_2170.method_9247("onelife")
                    .requires(source -> source.method_9259(2))
                    .then(class_2170.method_9247("toggle")
                            .executes(context -> {
                                // Saved at once so the setting outlives a restart; the death
                                // handler returns early whenever this flag is false.
                                ModConfig.banningEnabled = !ModConfig.banningEnabled;
                                ModConfig.save();
                                // The true flag also sends the feedback to other operators, not
                                // only to the caller.
                                context.getSource().method_9226(() -> class_2561.method_43470("OneLife Banning: " + ModConfig.banningEnabled), true);
                                return 1;
                            }))
                    .then(class_2170.method_9247("clearechoes")
                            .executes(context -> {
                                // A one-element array lets the lambda below read the count,
                                // because captured locals must be effectively final.
                                int[] count = {0};
                                for (class_3218 world : context.getSource().method_9211().method_3738()) {
                                    for (class_1297 entity : world.method_27909()) {
                                        // Echoes are recognised only as armor stands carrying the
                                        // "onelife_echo" command tag; other entities with that tag
                                        // are left alone.
                                        if (entity instanceof class_1531 && entity.method_5752().contains("onelife_echo")) {
                                            entity.method_31472();
                                            count[0]++;
                                        }
                                    }
                                }
                                context.getSource().method_9226(() -> class_2561.method_43470("Removed " + count[0] + " Echoes."), true);
                                return 1;
                            }))
                    .then(class_2170.method_9247("grace")
                            .then(class_2170.method_9247("globaltoggle")
                                    .executes(context -> {
                                        // Flipped in memory only, with no save, unlike the banning
                                        // toggle. While false, the death handler grants grace to
                                        // no one.
                                        GracePeriodManager.graceSystemEnabled = !GracePeriodManager.graceSystemEnabled;
                                        context.getSource().method_9226(() -> class_2561.method_43470("Global Grace: " + GracePeriodManager.graceSystemEnabled), true);
                                        return 1;
                                    }))
                            .then(class_2170.method_9247("reset")
                                    .then(class_2170.method_9244("targets", class_2186.method_9308())
                                            .executes(context -> {
                                                Collection<class_3222> targets = class_2186.method_9312(context, "targets");
                                                // 7200 seconds is 120 minutes. This overwrites
                                                // whatever time each target had left, including a
                                                // larger one.
                                                for (class_3222 t : targets) GracePeriodManager.playerGraceSeconds.put(t.method_5667(), 7200);
                                                GracePeriodManager.save();
                                                context.getSource().method_9226(() -> class_2561.method_43470("Reset grace for " + targets.size() + " players."), true);
                                                return 1;
                                            })))
                            .then(class_2170.method_9247("set")
                                    .then(class_2170.method_9244("targets", class_2186.method_9308())
                                            .then(class_2170.method_9244("minutes", IntegerArgumentType.integer(0))
                                                    .executes(context -> {
                                                        Collection<class_3222> targets = class_2186.method_9312(context, "targets");
                                                        // The argument type rejects negatives. The value is
                                                        // stored as seconds, so 90 minutes becomes 5400.
                                                        int mins = IntegerArgumentType.getInteger(context, "minutes");
                                                        for (class_3222 t : targets) GracePeriodManager.playerGraceSeconds.put(t.method_5667(), mins * 60);
                                                        GracePeriodManager.save();
                                                        context.getSource().method_9226(() -> class_2561.method_43470("Set grace for " + targets.size() + " players to " + mins + "m."), true);
                                                        return 1;
                                                    }))))));
        });
    }

    /**
     * Returns 0 only for a null target. A player with no entry shows "0m 0s". For example, 3725
     * seconds gives 62 and 5, displayed as "62m 5s". This feedback is not broadcast.
     */
    private static int showGraceTime(class_2168 source, class_3222 target) {
        if (target == null) return 0;
        int remainingSeconds = GracePeriodManager.playerGraceSeconds.getOrDefault(target.method_5667(), 0);
        int mins = remainingSeconds / 60;
        int secs = remainingSeconds % 60;

        source.method_9226(() -> class_2561.method_43470("Grace period remaining for " + target.method_5477().getString() + ": ")
                .method_10852(class_2561.method_43470(mins + "m " + secs + "s").method_27692(class_124.field_1060)), false);
        return 1;
    }
}
