package app.settings.action;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Single-constant enum. Constants are compared by identity wherever they are used.
 */
public enum FeedbackType {
    CONFIRM;

    /**
     * values() returns a fresh array on each call, so the list is built once here.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
