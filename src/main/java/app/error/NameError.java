/*
 * Lists the two name validation errors and builds their entries list once, from values(), when the
 * enum is first loaded.
 */
package app.error;

import app.support.Dispatchers;

import enums.EnumEntries;

public enum NameError {
	EMPTY_NAME,
	DUPLICATE;

	private static final EnumEntries ENTRIES = Dispatchers.enumEntries(values());

	public static EnumEntries getEntries() {
		return ENTRIES;
	}
}
