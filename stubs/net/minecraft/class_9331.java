// Stand-in for Minecraft's ComponentType: the key of one of a stack's components.
package net.minecraft;

public final class class_9331<T> {}
