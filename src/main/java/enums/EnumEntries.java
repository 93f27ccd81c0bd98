package enums;

/**
 * Kotlin's EnumEntries (an enum's constants as a list) under the name the enums' entries import
 * (app.error.NameError; EnumEntriesList implements it through EnumEntryList).
 */
public interface EnumEntries<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
