package brabedor;

import kotlin.enums.EnumEntries;

/**
 * Requests need the lowercase token from getValue(), because name() returns the uppercase
 * constant.
 */
public enum ReleaseStatus {
    ANONS("anons"),
    ONGOING("ongoing"),
    RELEASED("released");

    private static final EnumEntries<ReleaseStatus> entries = E3.f_2.V(values());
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
