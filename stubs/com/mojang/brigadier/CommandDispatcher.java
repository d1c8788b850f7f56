// Stand-in for brigadier's CommandDispatcher: the registered tree, and a typed line run through it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> commands = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) { commands.add(command); }

    /** Each word goes to a literal child of that name, else to the first argument child; a node the source may not use is not there. */
    public int execute(String input, S source) throws CommandSyntaxException {
        List<ArgumentBuilder<S, ?>> children = commands;
        ArgumentBuilder<S, ?> node = null;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.trim().split(" +")) {
            ArgumentBuilder<S, ?> next = null;
            for (ArgumentBuilder<S, ?> child : children) {
                if (child.requirement.test(source) && child instanceof LiteralArgumentBuilder<?> literal && literal.literal.equals(word)) next = child;
            }
            for (ArgumentBuilder<S, ?> child : children) {
                if (next == null && child.requirement.test(source) && child instanceof RequiredArgumentBuilder<?, ?> argument) {
                    arguments.put(argument.name, argument.type.parse(word));
                    next = child;
                }
            }
            if (next == null) throw new CommandSyntaxException(node == null ? "Unknown command" : "Incorrect argument for command");
            node = next;
            children = next.arguments;
        }
        if (node == null || node.command == null) throw new CommandSyntaxException("Unknown command");
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
