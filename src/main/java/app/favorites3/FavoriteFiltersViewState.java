/*
 * Holds the rows the sheet shows and whether its reset control is visible; two instances are equal
 * when both fields match.
 */
package app.favorites3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FavoriteFiltersViewState {
    public final boolean isResetVisible;
    public final List items;

    public FavoriteFiltersViewState(List items, boolean isResetVisible) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.isResetVisible = isResetVisible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteFiltersViewState)) {
            return false;
        }
        FavoriteFiltersViewState that = (FavoriteFiltersViewState) other;
        return Intrinsics.areEqual(this.items, that.items) && this.isResetVisible == that.isResetVisible;
    }

    @Override
    public int hashCode() {
        // The hash is items' hash times 31 plus the Boolean hash; for example, an empty list (hash
        // 1) with false gives 31 + 1237 = 1268.
        return Boolean.hashCode(this.isResetVisible) + (this.items.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "FavoriteFiltersViewState(items=" + this.items + ", isResetVisible=" + this.isResetVisible + ")";
    }
}
