package enumutil;

import enums.EnumEntriesList;
import enums.EnumEntryList;

/** Kotlin's enumEntries(values()) under the name the files call it by. */
public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    public static EnumEntryList entriesOf(Enum[] entries) {
        return new EnumEntriesList(entries);
    }
}
