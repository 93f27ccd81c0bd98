/*
 * Bundles a title's type, its URL and an optional TitleInfo into a PlayerEvent; equality needs the
 * same titleType reference plus URLs and infos that satisfy i5.f_2.c, and toString lists all three
 * fields.
 */
package app.ui.action;

import app.tasks.BooleanFormatUtils;
import ru.bramemex.aniblast.domain.models.TitleInfo;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class OpenListsBottomSheet2 implements PlayerEvent {
    public final TitleInfo titleInfo;
    public final TitleType titleType;
    public final String titleUrl;

    public OpenListsBottomSheet2(TitleType titleType, String titleUrl, TitleInfo titleInfo) {
        this.titleType = titleType;
        this.titleUrl = titleUrl;
        this.titleInfo = titleInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OpenListsBottomSheet2) && this.titleType == ((OpenListsBottomSheet2) obj).titleType && i5.f_2.c(this.titleUrl, ((OpenListsBottomSheet2) obj).titleUrl) && i5.f_2.c(this.titleInfo, ((OpenListsBottomSheet2) obj).titleInfo));
    }

    /**
     * Starts from titleType's hash times 31 and combines it with the URL through
     * BooleanFormatUtils.hashString with multiplier 31, then adds the TitleInfo hash, or 0 when
     * titleInfo is null, so an event without info still hashes.
     */
    @Override
    public final int hashCode() {
        int iHashString = BooleanFormatUtils.hashString(this.titleUrl, this.titleType.hashCode() * 31, 31);
        TitleInfo titleInfo = this.titleInfo;
        return iHashString + (titleInfo == null ? 0 : titleInfo.hashCode());
    }

    @Override
    public final String toString() {
        return "OpenListsBottomSheet(titleType=" + this.titleType + ", titleUrl=" + this.titleUrl + ", titleInfo=" + this.titleInfo + ")";
    }
}
