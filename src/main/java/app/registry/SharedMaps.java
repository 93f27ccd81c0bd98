package app.registry;

import java.util.Map;

public final class SharedMaps {
    public final Map primaryMap;
    public final Map secondaryMap;
    public final Map tertiaryMap;
    public final Map quaternaryMap;
    public final Map quinaryMap;

    public SharedMaps() {
        // All five fields refer to one map instance, so they never differ.
        // (Y6.t_2.b: Kotlin's shared empty map)
        Map map = kotlin.collections.MapsKt.emptyMap();
        this.primaryMap = map;
        this.secondaryMap = map;
        this.tertiaryMap = map;
        this.quaternaryMap = map;
        this.quinaryMap = map;
    }
}
