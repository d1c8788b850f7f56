// Stand-in for Minecraft's BannedPlayerList: entries by the profile's UUID.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_3335 {
    private final Map<UUID, class_3336> entries = new LinkedHashMap<>();

    /**
     * Memory only; Minecraft's list also writes banned-players.json on each add.
     */
    public void method_14633(class_3336 entry) { entries.put(entry.profile().getId(), entry); }

    public void method_14635(GameProfile key) { entries.remove(key.getId()); }

    public String[] method_14636() { return entries.values().stream().map(entry -> entry.profile().getName()).toArray(String[]::new); }

    public class_3336 get(GameProfile key) { return entries.get(key.getId()); }
}
