/*
 * Lists the video sources a quality entry can come from, each carrying a sort order and a string
 * resource id for its title.
 */
package player.settings;

public enum VideoSource2 {
    /**
     * The order values 0 to 5 follow the declaration order, so getOrder currently equals
     * ordinal().
     */
    LOCAL(0, 2131952226),
    EVVOVIK(1, 2131952225),
    CVH(2, 2131952224),
    ANIBOOM(3, 2131952223),
    SIBNET(4, 2131952227),
    UNKNOWN(5, 2131952228);

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int order;
    private final int titleRes;

    VideoSource2(final int n, final int titleRes) {
        this.order = n;
        this.titleRes = titleRes;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return VideoSource2.entries;
    }

    public final int getOrder() {
        return this.order;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

}
