/*
 * Enum with the single constant CONFIRM, carried by HapticFeedback2; entries wraps values() once
 * when the class loads.
 */
package app.settings.action;

import app.enums.EnumEntryList;
import app.util.EnumEntryLists;

public enum FeedbackType {
    CONFIRM;

    private static final EnumEntryList entries = EnumEntryLists.enumEntries(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
