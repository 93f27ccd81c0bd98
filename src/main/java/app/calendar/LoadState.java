/*
 * Three load phases in declaration order, LOADING, LOADED and ERROR.
 */
package app.calendar;

import enums.EnumEntries;
import app.enums.EnumUtils;

public enum LoadState {
    LOADING,
    LOADED,
    ERROR;

    /**
     * Built once from values() at class load and shared by every getEntries call.
     */
    private static final EnumEntries ENTRIES = EnumUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
