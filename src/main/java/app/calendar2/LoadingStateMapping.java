package app.calendar2;

import calendarstore.LoadState;

/**
 * Maps {@link LoadState} constants to switch case indices.
 */
public abstract class LoadingStateMapping {
    public static final int[] loadingStateSwitchMap;

    static {
        int[] map = new int[LoadState.values().length];
        try {
            // Only LOADING maps to 1. Every other state stays 0, the default switch branch.
            map[LoadState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        loadingStateSwitchMap = map;
    }
}
