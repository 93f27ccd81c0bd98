/*
 * Sort orders for anime lists, each carrying the string that getValue returns for it.
 */
package brabedor;

import kotlin.enums.EnumEntries;

public enum AnimeSort {
    ID("id"),
    /**
     * The value here is "id_desc", the descending counterpart of ID's "id".
     */
    OD_DESC("id_desc"),
    RANKED("ranked"),
    KIND("kind"),
    POPULAR("popularity"),
    NAME("name"),
    AIRED_ON("aired_on"),
    EPISODES("episodes"),
    STATUS("status"),
    RANDOM("random"),
    RANKED_RANDOM("ranked_random"),
    RANKED_SHIKI("ranked_shiki"),
    CREATED_AT("created_at"),
    CREATED_AT_DESC("created_at_desc");

    /**
     * Built once from values(), so getEntries returns the constants in declaration order as a
     * read-only list.
     */
    private static final EnumEntries<AnimeSort> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    AnimeSort(String value) {
        this.value = value;
    }

    public static EnumEntries<AnimeSort> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
