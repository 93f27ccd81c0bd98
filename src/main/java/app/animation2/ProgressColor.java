/*
 * Colour choices for CircularProgressView, chosen by ordinal; WHITE and BLUE use resource colours
 * and CUSTOM uses the colour attribute.
 */
package app.animation2;

import enumutil.EnumEntriesFactory;

import enums.EnumEntryList;

public enum ProgressColor {
    WHITE,
    BLUE,
    CUSTOM;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
