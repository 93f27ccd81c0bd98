/*
 * Singleton DiffUtil item callback that lets a list adapter tell which rows of an old and a new
 * title list are the same entry, and whether they changed. Contents are compared as whole items
 * through f_2.c, and both items pass through f_2.s first.
 */
package app.list;

import androidx.recyclerview.widget.DiffUtil;

import app.media.f_2;

import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;
import ru.bramemex.aniblast.domain.models.TitleListItem;
import ru.bramemex.aniblast.domain.models.YandexAdItem;

public final class TitleItemDiffCallback extends DiffUtil.ItemCallback {
    public static final TitleItemDiffCallback INSTANCE = new TitleItemDiffCallback();

    @Override // androidx.recyclerview.widget.y_2
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        TitleListItem titleListItem = (TitleListItem) obj;
        TitleListItem titleListItem2 = (TitleListItem) obj2;
        f_2.s(titleListItem, "oldItem");
        f_2.s(titleListItem2, "newItem");
        return f_2.c(titleListItem, titleListItem2);
    }

    @Override // androidx.recyclerview.widget.y_2
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        TitleListItem titleListItem = (TitleListItem) obj;
        TitleListItem titleListItem2 = (TitleListItem) obj2;
        f_2.s(titleListItem, "oldItem");
        f_2.s(titleListItem2, "newItem");
        // Identity is keyed by type: two title info items match on their URLs, and two ad items
        // match on their ad ids. Any mixed or other pair returns false, so a title replaced by an
        // ad at one position counts as a removal plus an insertion.
        if (titleListItem2 instanceof SimpleTitleInfoItem && (titleListItem instanceof SimpleTitleInfoItem)) {
            return f_2.c(((SimpleTitleInfoItem) titleListItem).getUrl(), ((SimpleTitleInfoItem) titleListItem2).getUrl());
        }
        if (titleListItem2 instanceof YandexAdItem && (titleListItem instanceof YandexAdItem)) {
            return f_2.c(((YandexAdItem) titleListItem).getAdId(), ((YandexAdItem) titleListItem2).getAdId());
        }
        return false;
    }
}
