// Stand-in for Minecraft's EntityArgumentType: a player's name, or @a for every online player, resolved when the command runs.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_2186 implements ArgumentType<String> {
    public static class_2186 method_9305() { return new class_2186(); }

    public static class_2186 method_9308() { return new class_2186(); }

    public String parse(String word) { return word; }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        // With @a this takes the first player, where Minecraft's single-player argument rejects a
        // selector that can match several.
        return method_9312(context, name).iterator().next();
    }

    public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        List<class_3222> players = new ArrayList<>();
        for (class_3222 player : context.getSource().method_9211().method_3760().method_14571()) {
            if (selector.equals("@a") || player.method_7334().getName().equalsIgnoreCase(selector)) players.add(player);
        }
        if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
        return players;
    }
}
