/*
 * Holds the arguments for opening a title's lists: type, URL, optional title info and request key.
 * Equality and hashing cover all four fields and allow titleInfo to be null; the other three are
 * rejected at construction if null.
 */
package app.titlelists;

import kotlin.jvm.internal.Intrinsics;
import app.tasks.BooleanFormatUtils;
import ru.bramemex.aniblast.domain.models.TitleInfo;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class TitlePageListsOpenParams {
    public final TitleType titleType;
    public final String titleUrl;
    public final TitleInfo titleInfo;
    public final String requestKey;

    public TitlePageListsOpenParams(TitleType titleType, String titleUrl, TitleInfo titleInfo, String requestKey) {
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        Intrinsics.checkNotNullParameter(titleUrl, "titleUrl");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        this.titleType = titleType;
        this.titleUrl = titleUrl;
        this.titleInfo = titleInfo;
        this.requestKey = requestKey;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TitlePageListsOpenParams)) return false;
        TitlePageListsOpenParams otherParams = (TitlePageListsOpenParams) other;
        // titleType is compared by reference; the other fields use null-tolerant equality.
        if (this.titleType != otherParams.titleType) return false;
        if (!Intrinsics.areEqual(this.titleUrl, otherParams.titleUrl)) return false;
        if (!Intrinsics.areEqual(this.titleInfo, otherParams.titleInfo)) return false;
        if (!Intrinsics.areEqual(this.requestKey, otherParams.requestKey)) return false;
        return true;
    }

    public final int hashCode() {
        int hash = this.titleType.hashCode();
        // combineHash receives titleUrl, the type's hash times 31, and 31.
        int result = BooleanFormatUtils.combineHash(titleUrl, hash * 31, 31);
        // A null titleInfo adds 0 to the running hash.
        result = (this.titleInfo == null ? 0 : this.titleInfo.hashCode()) + result;
        // The running hash times 31 plus requestKey's hash; for example, a running value of 10 and
        // a key hash of 5 give 315.
        return (result * 31) + this.requestKey.hashCode();
    }

    public final String toString() {
        return "TitlePageListsOpenParams(titleType=" + this.titleType + ", titleUrl=" + this.titleUrl +
                ", titleInfo=" + this.titleInfo + ", requestKey=" + this.requestKey + ")";
    }
}
