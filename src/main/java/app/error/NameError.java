package app.error;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NameError {
	EMPTY_NAME,
	DUPLICATE;

	/**
	 * Built once from values(), so getEntries() returns the same object every call.
	 */
	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return ENTRIES;
	}
}
