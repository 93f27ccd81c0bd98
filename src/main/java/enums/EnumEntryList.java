package enums;

import kotlin.enums.EnumEntries;

/** Kotlin's EnumEntries (an enum's constants as a list) under the name the files use. */
public interface EnumEntryList<E extends Enum<E>> extends EnumEntries<E> {
}
