package app.enums;

/** Kotlin's EnumEntries (an enum's constants as a list) under the name app.settings.action.FeedbackType types its entries by. */
public interface EnumEntryList<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
