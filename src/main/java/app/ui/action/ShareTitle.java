/*
 * View effect for sharing a title. It carries the title's name, its type and a deeplink, and all
 * three are required.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class ShareTitle implements ViewEffect {
    public final String titleName;
    public final TitleType titleType;
    public final String deeplink;

    public ShareTitle(String titleName, TitleType titleType, String deeplink) {
        // All three arguments are null-checked, which lets hashCode dereference each field without
        // guards.
        Intrinsics.checkNotNullParameter(titleName, "titleName");
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        Intrinsics.checkNotNullParameter(deeplink, "deeplink");
        this.titleName = titleName;
        this.titleType = titleType;
        this.deeplink = deeplink;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareTitle)) {
            return false;
        }
        ShareTitle that = (ShareTitle) other;
        if (!Intrinsics.areEqual(this.titleName, that.titleName)) {
            return false;
        }
        // The title type is compared by identity; the two strings are compared with equals.
        if (this.titleType != that.titleType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deeplink, that.deeplink)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order as ((name*31)+type)*31+deeplink. For example, name
        // "a" (97) gives 3007; with a type hash of 1 that becomes 3008*31 = 93248, plus the
        // deeplink hash.
        return this.deeplink.hashCode() + (this.titleType.hashCode() + (this.titleName.hashCode() * 31)) * 31;
    }

    public final String toString() {
        return new StringBuilder().append("ShareTitle(titleName=").append(this.titleName).append(", titleType=").append(this.titleType).append(", deeplink=").append(this.deeplink).append(')').toString();
    }
}
