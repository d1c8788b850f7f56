package solnetro.onelife;

import solnetro.onelife.command.ModCommands;
import solnetro.onelife.item.ModItems;
import solnetro.onelife.sound.ModSounds;
import solnetro.onelife.util.DeadPlayerManager;
import solnetro.onelife.util.GracePeriodManager;
import solnetro.onelife.util.GraceTicker;
import solnetro.onelife.util.ModConfig;
import solnetro.onelife.util.ModDeathEvents;
import solnetro.onelife.util.ModLootTableModifiers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3336;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OneLife implements ModInitializer {
	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final String MOD_ID = "onelife";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Runs after any living entity dies, but only players without remaining grace are marked
		// dead and listed. The flags are read at each death, not when this is registered.
		ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
			if (!ModConfig.banningEnabled) return;
			if (entity instanceof class_3222 player) {
				// A player with no entry counts as 0, and with the grace system off nobody has
				// grace.
				boolean hasGrace = GracePeriodManager.graceSystemEnabled &&
						GracePeriodManager.playerGraceSeconds.getOrDefault(player.method_5667(), 0) > 0;

				if (hasGrace) return;

				DeadPlayerManager.markAsDead(player.method_7334());
				// Adds the profile to the same list ReviveGemItem reads as banList, which is the
				// list the revive menu offers.
				player.method_5682().method_3760().method_14563().method_14633(new class_3336(player.method_7334(), null, "OneLife", null, "You have lost your only life!"));
				player.field_13987.method_52396(class_2561.method_43470("You died! You must be revived to rejoin."));
			}
		});

		ModConfig.load();
		GracePeriodManager.load();
		ModItems.registerModItems();
		ModLootTableModifiers.modifyLootTables();
		ModSounds.registerSounds();
		ModDeathEvents.register();
		ModCommands.register();
		GraceTicker.register();

		LOGGER.info("onelife has loaded sucessfully with all modules.");

	}
}
