/*
 * An immutable view state holding the loaded title, its item list and four display flags. It has
 * value equality over all six fields, which are compared and hashed in declaration order.
 */
package app.ui.action;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.tasks.BooleanFormatUtils;
import ru.bramemex.aniblast.domain.models.TitleInfo;

public final class ContentLoaded2 implements ViewState {
    /**
     * The list is stored as the caller passed it, not copied, so later changes through the
     * caller's reference show up in equals, hashCode and toString.
     */
    public final List items;
    public final boolean isFavorite;
    public final boolean isInAnyList;
    public final boolean isSubscribeEnabled;
    public final boolean isSubscribeVisible;
    public final TitleInfo titleInfo;

    public ContentLoaded2(ArrayList items, boolean isFavorite, boolean isInAnyList, boolean isSubscribeEnabled, boolean isSubscribeVisible, TitleInfo titleInfo) {
        super();
        this.items = items;
        this.isFavorite = isFavorite;
        this.isInAnyList = isInAnyList;
        this.isSubscribeEnabled = isSubscribeEnabled;
        this.isSubscribeVisible = isSubscribeVisible;
        this.titleInfo = titleInfo;
    }

    @Override
    public final boolean equals( Object other ) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContentLoaded2)) {
            return false;
        }
        ContentLoaded2 otherContent = (ContentLoaded2) other;
        // Intrinsics.areEqual is null-safe and otherwise uses List.equals, so two lists with equal
        // elements in the same order match.
        if (!Intrinsics.areEqual(this.items, otherContent.items)) {
            return false;
        } else if (this.isFavorite != otherContent.isFavorite) {
            return false;
        } else if (this.isInAnyList != otherContent.isInAnyList) {
            return false;
        } else if (this.isSubscribeEnabled != otherContent.isSubscribeEnabled) {
            return false;
        } else if (this.isSubscribeVisible != otherContent.isSubscribeVisible) {
            return false;
        } else {
            return Intrinsics.areEqual(this.titleInfo, otherContent.titleInfo);
        }
    }

    @Override
    public final int hashCode() {
        // items and titleInfo are dereferenced directly here, so hashing needs both to be non-null
        // even though equals accepts nulls.
        int result = this.items.hashCode() * 31;
        // Each flag goes through BooleanFormatUtils.addHash, which is passed the running value and
        // 31, in the same order that equals checks the flags. Its return value becomes the new
        // running value.
        result = BooleanFormatUtils.addHash(this.isFavorite, result, 31);
        result = BooleanFormatUtils.addHash(this.isInAnyList, result, 31);
        result = BooleanFormatUtils.addHash(this.isSubscribeEnabled, result, 31);
        result = BooleanFormatUtils.addHash(this.isSubscribeVisible, result, 31);
        return this.titleInfo.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text is prefixed with Content( and lists the fields in declaration order.
        return "Content(items=" + this.items + ", isFavorite=" + this.isFavorite + ", isInAnyList=" + this.isInAnyList + ", isSubscribeEnabled=" + this.isSubscribeEnabled
                + ", isSubscribeVisible=" + this.isSubscribeVisible + ", titleInfo=" + this.titleInfo + ")";
    }
}
