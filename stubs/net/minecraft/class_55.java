// Stand-in for Minecraft's LootPool: when all its conditions pass, each roll gives one of its entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_55 {
    private final class_5658 rolls;
    private final List<class_5341> conditions;
    private final List<class_79> entries;

    private class_55(class_5658 rolls, List<class_5341> conditions, List<class_79> entries) {
        this.rolls = rolls;
        this.conditions = conditions;
        this.entries = entries;
    }

    public static class_56 method_347() { return new class_56(); }

    public void addGeneratedLoot(class_5819 random, Consumer<class_1799> lootConsumer) {
        for (class_5341 condition : conditions) if (!condition.test(random)) return;
        // Entries are picked uniformly, ignoring weights, bonus rolls and loot functions; an empty
        // pool with a positive roll throws from nextInt(0), whereas Minecraft adds nothing.
        for (int i = Math.round(rolls.method_32454(random)); i > 0; i--) lootConsumer.accept(entries.get(random.nextInt(entries.size())).createStack());
    }

    public static class class_56 {
        private class_5658 rolls = class_44.method_32448(1);
        private final List<class_5341> conditions = new ArrayList<>();
        private final List<class_79> entries = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_356(class_5341.class_210 condition) {
            conditions.add(condition.build());
            return this;
        }

        public class_56 method_351(class_79.class_80<?> entry) {
            entries.add(entry.build());
            return this;
        }

        public class_55 method_355() { return new class_55(rolls, conditions, entries); }
    }
}
