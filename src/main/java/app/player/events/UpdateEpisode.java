/*
 * Player action wrapping the episode to switch to; it is hashed and compared through that Episode
 * object.
 */
package app.player.events;

import ru.bramemex.aniblast.domain.models.Episode;

/** Switches to a new episode. */
public final class UpdateEpisode implements PlayerAction {
    public final Episode newEpisode;

    public UpdateEpisode(Episode newEpisode) {
        i5.f_2.s(newEpisode, "newEpisode");
        this.newEpisode = newEpisode;
    }


    @Override
    public String toString() {
        // The text embeds the episode's own toString output.
        return "UpdateEpisode(newEpisode=" + this.newEpisode + ')';
    }

    @Override
    public int hashCode() {
        // Uses the episode's hash unchanged. Because the field is dereferenced here, the stored
        // episode must be non-null.
        return this.newEpisode.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateEpisode)) {
            return false;
        }

        UpdateEpisode that = (UpdateEpisode) other;
        if (!i5.f_2.c(this.newEpisode, that.newEpisode)) {
            return false;
        }

        return true;
    }
}
