package app.registry;

import Y6.t_2;

import java.util.Map;

public final class SharedMaps {
    public final Map primaryMap;
    public final Map secondaryMap;
    public final Map tertiaryMap;
    public final Map quaternaryMap;
    public final Map quinaryMap;

    public SharedMaps() {
        // All five fields refer to one map instance, so they never differ.
        Map map = t_2.b;
        this.primaryMap = map;
        this.secondaryMap = map;
        this.tertiaryMap = map;
        this.quaternaryMap = map;
        this.quinaryMap = map;
    }
}
