/*
 * Event holding an untyped list of watched anime. Null is rejected on creation, and equals,
 * hashCode and toString all come from that list.
 */
package app.favorites3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WatchedAnimeLoaded implements FavoriteFiltersEvent {
    public final List watchedAnime;

    public WatchedAnimeLoaded(List watchedAnime) {
        Intrinsics.checkNotNullParameter(watchedAnime, "watchedAnime");
        // Stored by reference, so equality checks use the list's contents at the moment of the
        // check.
        this.watchedAnime = watchedAnime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchedAnimeLoaded)) {
            return false;
        }
        WatchedAnimeLoaded that = (WatchedAnimeLoaded) other;
        return Intrinsics.areEqual(this.watchedAnime, that.watchedAnime);
    }

    @Override
    public int hashCode() {
        return this.watchedAnime.hashCode();
    }

    @Override
    public String toString() {
        return "WatchedAnimeLoaded(watchedAnime=" + this.watchedAnime + ")";
    }
}
