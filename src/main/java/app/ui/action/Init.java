/*
 * An immutable player event carrying the title type, URL, site and a TV flag, with value equality
 * over all four.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import app.calendar.flows.Utils;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class Init implements PlayerEvent {
    public final TitleType titleType;
    public final String url;
    public final Site site;
    public final boolean isAndroidTv;

    /**
     * Arguments come in the order url, site, titleType, isAndroidTv, which differs from the field
     * order used by equals, hashCode and toString. titleType, url and site are checked for null
     * before any field is set.
     */
    public Init(String url, Site site, TitleType titleType, boolean isAndroidTv) {
        super();
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(site, "site");
        this.titleType = titleType;
        this.url = url;
        this.site = site;
        this.isAndroidTv = isAndroidTv;
    }

    @Override
    public final boolean equals( Object other ) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Init)) {
            return false;
        }
        Init otherInit = (Init) other;
        // titleType and site are compared by reference with !=, while url goes through the
        // null-safe Intrinsics.areEqual.
        if (this.titleType != otherInit.titleType) {
            return false;
        } else if (!Intrinsics.areEqual(this.url, otherInit.url)) {
            return false;
        } else if (this.site != otherInit.site) {
            return false;
        } else {
            return this.isAndroidTv == otherInit.isAndroidTv;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.titleType.hashCode() * 31;
        result = Utils.addHash(this.url, result, 31);
        result = (this.site.hashCode() + result) * 31;
        // Boolean.hashCode adds 1231 for true or 1237 for false to the running value, which was
        // already multiplied by 31.
        return Boolean.hashCode(this.isAndroidTv) + result;
    }

    @Override
    public final String toString() {
        return "Init(titleType=" + this.titleType + ", url=" + this.url + ", site=" + this.site + ", isAndroidTv=" + this.isAndroidTv + ")";
    }
}
