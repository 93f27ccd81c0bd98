package enums;

/** Kotlin's EnumEntries (an enum's constants as a list) under the name the files use; enums.EnumEntries is one. */
public interface EnumEntryList<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
