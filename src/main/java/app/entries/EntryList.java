package app.entries;

/** Kotlin's EnumEntries (an enum's constants as a list) under the name app.pages.RootPage types its entries by. */
public interface EntryList<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
