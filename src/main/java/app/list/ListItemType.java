/*
 * Six row kinds of the title list, with a grid and a linear form each for shimmer, title and ad
 * rows. getEntries returns a list built once from values().
 */
package app.list;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ListItemType {
    ShimmerGrid,
    ShimmerLinear,
    TitleGrid,
    TitleLinear,
    AdGrid,
    AdLinear;

    public static final Object Companion = new Object();
    private static final /* synthetic */ EnumEntries<ListItemType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ListItemType> getEntries() {
        return $ENTRIES;
    }
}
