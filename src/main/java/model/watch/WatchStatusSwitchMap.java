/*
 * Fills a table indexed by WatchStatus ordinal with 1-based case numbers for switches over that
 * enum; a slot left without an entry stays 0.
 */
package model.watch;

// Ordinal-to-case table used by switches over WatchStatus.
public abstract class WatchStatusSwitchMap {
    public static final int[] $SwitchMap$model$watch$WatchStatus;

    static {
        int[] map = new int[WatchStatus.values().length];
        // Each store has its own try, so a missing constant leaves only its slot at 0. Case
        // numbers follow this order, not declaration order: WATCHING, ordinal 1, maps to 3.
        try {
            map[WatchStatus.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[WatchStatus.PLANNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[WatchStatus.WATCHING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[WatchStatus.WATCHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$watch$WatchStatus = map;
    }
}
