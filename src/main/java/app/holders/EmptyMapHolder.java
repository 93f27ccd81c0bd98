package app.holders;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * The shared empty map that TitlePageState starts its two maps from: Kotlin's emptyMap().
 */
public final class EmptyMapHolder {
    public static final Map EMPTY = MapsKt.emptyMap();

    private EmptyMapHolder() {
    }
}
