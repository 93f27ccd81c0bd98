/*
 * Player event with the url now playing, or null; the constructor accepts null and equality and
 * hash handle it.
 */
package app.ui.action;

import app.text.StringBuilderUtils;

import app.media.f_2;

public final class UpdatePlayingState implements PlayerEvent {
    public final String playingAnimeUrl;

    public UpdatePlayingState(String str) {
        this.playingAnimeUrl = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePlayingState)) {
            return false;
        }
        return f_2.c(this.playingAnimeUrl, ((UpdatePlayingState) obj).playingAnimeUrl);
    }

    public final int hashCode() {
        String str = this.playingAnimeUrl;
        // A null url hashes to 0, so all null-url events share a hash and are equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public final String toString() {
        return StringBuilderUtils.g(new StringBuilder("UpdatePlayingState(playingAnimeUrl="), this.playingAnimeUrl, ")");
    }
}
