package enums;

/** Kotlin's EnumEntries (an enum's constants as a list, enums.EnumEntries) under the name the files use. */
public interface EnumEntryList<E extends Enum<E>> extends EnumEntries<E> {
}
