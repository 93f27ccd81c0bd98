package app.calendar2;

import app.calendar.internal.LoadingState;

/**
 * Maps {@link LoadingState} constants to switch case indices.
 */
public abstract class LoadingStateMapping {
    public static final int[] loadingStateSwitchMap;

    static {
        int[] map = new int[LoadingState.values().length];
        try {
            // Only LOADING maps to 1. Every other state stays 0, the default switch branch.
            map[LoadingState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        loadingStateSwitchMap = map;
    }
}
