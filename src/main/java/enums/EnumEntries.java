package enums;

/**
 * Kotlin's EnumEntries (an enum's constants as a list) under the name the enums' entries import
 * (app.error.NameError, EnumEntriesList; through EnumEntryList).
 */
public interface EnumEntries<E extends Enum<E>> extends EnumEntryList<E> {
}
