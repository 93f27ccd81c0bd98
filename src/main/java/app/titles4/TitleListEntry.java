/*
 * Pairs a non-null TitleListItem with its int position; TitleFlowContinuation reads only the item.
 */
package app.titles4;

import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.TitleListItem;

public final class TitleListEntry {
    public final TitleListItem item;
    public final int position;

    public TitleListEntry(TitleListItem item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.position = position;
    }
}
