/*
 * Release stages of a title, each carrying the lowercase string that getValue returns.
 */
package brabedor;

import kotlin.enums.EnumEntries;

public enum ReleaseStatus {
    ANONS("anons"),
    ONGOING("ongoing"),
    RELEASED("released");

    /**
     * Built once from values(), so getEntries lists the constants in declaration order.
     */
    private static final EnumEntries<ReleaseStatus> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    ReleaseStatus(String value) {
        this.value = value;
    }

    public static EnumEntries<ReleaseStatus> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
