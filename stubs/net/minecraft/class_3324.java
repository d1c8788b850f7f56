// Stand-in for Minecraft's PlayerManager: the online players and the ban list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
    private final class_3335 banList = new class_3335();
    private final List<class_3222> players = new ArrayList<>();

    public class_3335 method_14563() { return banList; }

    public List<class_3222> method_14571() { return players; }
}
