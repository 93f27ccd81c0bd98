/*
 * Player action asking to load a video URL, with an optional fragments list and a play flag. It is
 * an immutable value compared on all four of its fields. The seek flag is not a constructor
 * argument: the only constructor always sets it to true.
 */
package app.player.events;

import app.text.StringBuilderUtils;
import java.util.List;

/** Replaces the current video per URL & optional fragments. */
public final class SetVideo implements PlayerAction {
    public final String url;
    /**
     * May be null. hashCode maps a null list to 0, and the getter returns the field as it is.
     */
    public final List fragments;
    public final boolean isSeekToCurrentPosition;
    public final boolean isVideoPlay;

    public SetVideo(String url, List fragments, boolean isVideoPlay) {


        this.url = url;
        this.fragments = fragments;

        // Fixed at true, so two SetVideo objects can differ only in url, fragments or the play
        // flag.
        this.isSeekToCurrentPosition = true;
        this.isVideoPlay = isVideoPlay;
    }


    public final List getFragments() {
        return this.fragments;
    }


    @Override
    public String toString() {
        return "SetVideo(url=" + this.url + ", fragments=" + this.fragments + ", isSeekToCurrentPosition=" + this.isSeekToCurrentPosition + ", isVideoPlay=" + this.isVideoPlay + ')';
    }

    @Override
    public int hashCode() {
        // The url is dereferenced here, so hashing requires a non-null url.
        int hash = this.url.hashCode() * 31;
        hash = (hash + (this.fragments == null ? 0 : this.fragments.hashCode())) * 31;
        hash = StringBuilderUtils.addHash(this.isSeekToCurrentPosition, hash, 31);

        return Boolean.hashCode(this.isVideoPlay) + hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetVideo)) {
            return false;
        }

        SetVideo that = (SetVideo) other;
        if (!i5.f_2.c(this.url, that.url)) {
            return false;
        } else if (!i5.f_2.c(this.fragments, that.fragments)) {
            return false;
        } else if (this.isSeekToCurrentPosition != that.isSeekToCurrentPosition) {
            return false;
        } else if (this.isVideoPlay != that.isVideoPlay) {
            return false;
        }

        return true;
    }
}
