// Stand-in for Minecraft's MutableText: its string only, styles are not kept.
package net.minecraft;

public class class_5250 implements class_2561 {
    private String string;

    class_5250(String string) { this.string = string; }

    public class_5250 method_27692(class_124 formatting) { return this; }

    public class_5250 method_27695(class_124... formattings) { return this; }

    public class_5250 method_10852(class_2561 text) {
        string += text.getString();
        return this;
    }

    public String getString() { return string; }

    public String toString() { return string; }
}
