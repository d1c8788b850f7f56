// Stand-in for Minecraft's ScreenHandlerContext.
package net.minecraft;

public interface class_3914 {
    class_3914 field_17304 = new class_3914() {};
}
