package app.list;

import E3.f_2;

import enums.a_2;

/**
 * Declaration order matters: AppearanceTypeMappings keys switch cases on these ordinals.
 */
public enum ListItemType {
    ShimmerGrid,
    ShimmerLinear,
    TitleGrid,
    TitleLinear,
    AdGrid,
    AdLinear;

    public static final DownloadOnceContinuation Companion = new DownloadOnceContinuation();
    private static final /* synthetic */ a_2 $ENTRIES = f_2.V(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
