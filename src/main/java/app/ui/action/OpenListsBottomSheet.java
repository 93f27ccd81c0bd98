/*
 * View effect for opening a lists bottom sheet for a title. It carries the title type, the title
 * URL and optional title info. Type and URL are required, while the info may be null.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.TitleInfo;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class OpenListsBottomSheet implements ViewEffect {
    public final TitleType titleType;
    public final String titleUrl;
    public final TitleInfo titleInfo;

    public OpenListsBottomSheet(TitleType titleType, String titleUrl, TitleInfo titleInfo) {
        // Only titleType and titleUrl are null-checked; titleInfo is allowed to be null.
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        Intrinsics.checkNotNullParameter(titleUrl, "titleUrl");
        this.titleType = titleType;
        this.titleUrl = titleUrl;
        this.titleInfo = titleInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenListsBottomSheet)) {
            return false;
        }
        OpenListsBottomSheet that = (OpenListsBottomSheet) other;
        // titleType is compared by identity, not with equals.
        if (this.titleType != that.titleType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleUrl, that.titleUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleInfo, that.titleInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds type and URL with the usual factor of 31 before adding the info hash. For example,
        // a type hash of 2 and a URL hash of 5 give (2*31+5)*31 = 2077.
        int i10 = (this.titleType.hashCode() * 31 + this.titleUrl.hashCode()) * 31;
        TitleInfo titleInfo = this.titleInfo;
        // A null titleInfo adds 0, so with the example above the result stays 2077.
        return i10 + (titleInfo == null ? 0 : titleInfo.hashCode());
    }

    public final String toString() {
        return "OpenListsBottomSheet(titleType=" + this.titleType + ", titleUrl=" + this.titleUrl + ", titleInfo=" + this.titleInfo + ')';
    }
}
