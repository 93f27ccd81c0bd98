/*
 * Immutable view state for the reader. It holds a title, an optional region list, four visibility
 * flags, current and maximum page, and an int readModeDrawableRes. equals, hashCode and toString
 * all cover the nine fields in the same order. The constructor takes eight values, because
 * isNavigationVisible is not a parameter and is set to false in every instance.
 */
package reader;

import kotlin.jvm.internal.Intrinsics;
import app.region.RegionList;
import text.TextSource;
import text.TextValueBuilder;
import app.text.StringBuilderUtils;
import app.calendar.flows.Utils;

public final class MangaReaderCoreViewState {
    public final TextSource title;
    public final RegionList viewerNavigation;
    public final boolean isHudVisible;
    public final boolean isNextButtonVisible;
    public final boolean isLoaderVisible;
    public final boolean isNavigationVisible;
    public final int currentPage;
    public final int maxPages;
    public final int readModeDrawableRes;

    /**
     * The title arrives as a TextValueBuilder and is stored under the TextSource type it is
     * assignable to. No argument is null-checked here.
     */
    public MangaReaderCoreViewState(TextValueBuilder title, RegionList viewerNavigation, boolean isHudVisible, boolean isNextButtonVisible, boolean isLoaderVisible, int currentPage, int maxPages, int readModeDrawableRes) {
        this.title = title;
        this.viewerNavigation = viewerNavigation;
        this.isHudVisible = isHudVisible;
        this.isNextButtonVisible = isNextButtonVisible;
        this.isLoaderVisible = isLoaderVisible;
        this.isNavigationVisible = false;
        this.currentPage = currentPage;
        this.maxPages = maxPages;
        this.readModeDrawableRes = readModeDrawableRes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MangaReaderCoreViewState)) return false;
        MangaReaderCoreViewState other = (MangaReaderCoreViewState) o;
        TextSource otherTitle = other.title;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so title and
        // viewerNavigation are compared by content.
        if (!Intrinsics.areEqual(this.title, otherTitle)) return false;
        if (!Intrinsics.areEqual(this.viewerNavigation, other.viewerNavigation)) return false;
        if (this.isHudVisible != other.isHudVisible) return false;
        if (this.isNextButtonVisible != other.isNextButtonVisible) return false;
        if (this.isLoaderVisible != other.isLoaderVisible) return false;
        if (this.isNavigationVisible != other.isNavigationVisible) return false;
        if (this.currentPage != other.currentPage) return false;
        if (this.maxPages != other.maxPages) return false;
        return this.readModeDrawableRes == other.readModeDrawableRes;
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null title, since title.hashCode() is called directly. A null
        // viewerNavigation contributes 0 instead.
        int result = title.hashCode() * 31;
        RegionList navigation = this.viewerNavigation;
        int hash = (result + (navigation == null ? 0 : navigation.hashCode())) * 31;
        // The four flags, then both page counts, are folded in field order, each helper call
        // taking the running value and 31.
        int hash1 = Utils.hashBoolean(this.isHudVisible, hash, 31);
        int hash2 = Utils.hashBoolean(this.isNextButtonVisible, hash1, 31);
        int hash3 = Utils.hashBoolean(this.isLoaderVisible, hash2, 31);
        int hash4 = Utils.hashBoolean(this.isNavigationVisible, hash3, 31);
        int hash5 = StringBuilderUtils.hashInt(this.currentPage, hash4, 31);
        int hash6 = StringBuilderUtils.hashInt(this.maxPages, hash5, 31);
        // readModeDrawableRes is added last with no multiply, and Integer.hashCode returns the int
        // itself.
        return Integer.hashCode(this.readModeDrawableRes) + hash6;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendIntString(new StringBuilder("MangaReaderCoreViewState(title=").append(this.title).append(", viewerNavigation=").append(this.viewerNavigation).append(", isHudVisible=").append(this.isHudVisible).append(", isNextButtonVisible=").append(this.isNextButtonVisible).append(", isLoaderVisible=").append(this.isLoaderVisible).append(", isNavigationVisible=").append(this.isNavigationVisible).append(", currentPage=").append(this.currentPage).append(", maxPages=").append(this.maxPages).append(", readModeDrawableRes="), this.readModeDrawableRes, ")");
    }
}
