/*
 * Player view state while content loads, holding only whether the shimmer shows; two Loading
 * values are equal exactly when that flag matches, and the hash is the flag's Boolean hash.
 */
package app.player.events;

public final class Loading implements PlayerViewState {
    public final boolean isShimmerVisible;

    public Loading(boolean isShimmerVisible) {
        this.isShimmerVisible = isShimmerVisible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Loading)) return false;
        Loading loading = (Loading) other;
        return isShimmerVisible == loading.isShimmerVisible;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isShimmerVisible);
    }

    @Override
    public String toString() {
        return "Loading(isShimmerVisible=" + isShimmerVisible + ")";
    }
}
