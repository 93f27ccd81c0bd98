package enums;

/**
 * Kotlin's EnumEntries (an enum's constants as a list) under the name the files use; enums.EnumEntries is one, and so
 * are the names app.settings.action.FeedbackType (app.enums.EnumEntryList) and app.pages.RootPage (app.entries.EntryList) use.
 */
public interface EnumEntryList<E extends Enum<E>> extends app.enums.EnumEntryList<E>, app.entries.EntryList<E> {
}
