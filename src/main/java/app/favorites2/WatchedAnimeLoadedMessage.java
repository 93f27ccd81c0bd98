/*
 * Message wrapping a watchedAnime list, the same kind of value FavoritesState keeps in its
 * watchedAnime field. Equals, hash and text depend only on that list.
 */
package app.favorites2;

import app.media.f_2;
import java.util.List;
import app.collections.CollectionUtils;

public final class WatchedAnimeLoadedMessage implements FavoritesMessage {
    public final List watchedAnime;

    public WatchedAnimeLoadedMessage(List watchedAnime) {
        f_2.s(watchedAnime, "watchedAnime");
        this.watchedAnime = watchedAnime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WatchedAnimeLoadedMessage)) return false;
        WatchedAnimeLoadedMessage other = (WatchedAnimeLoadedMessage) o;

        if (!f_2.c(watchedAnime, other.watchedAnime)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's hash, so messages with equal lists hash alike.
        return watchedAnime.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionUtils.appendAndClose(new StringBuilder("WatchedAnimeLoaded(watchedAnime="), watchedAnime, ")");
    }
}
