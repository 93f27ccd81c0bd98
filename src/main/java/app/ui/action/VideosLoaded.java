/*
 * Player event holding the loaded video list, which is required; equality follows List.equals, so
 * only lists with equal items in the same order make equal events.
 */
package app.ui.action;

import app.collections.CollectionUtils;

import app.media.f_2;

import java.util.List;

public final class VideosLoaded implements PlayerEvent {
    public final List videos;

    public VideosLoaded(List list) {
        f_2.s(list, "videos");
        this.videos = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideosLoaded)) {
            return false;
        }
        return f_2.c(this.videos, ((VideosLoaded) obj).videos);
    }

    public final int hashCode() {
        return this.videos.hashCode();
    }

    public final String toString() {
        return CollectionUtils.g(new StringBuilder("VideosLoaded(videos="), this.videos, ")");
    }
}
