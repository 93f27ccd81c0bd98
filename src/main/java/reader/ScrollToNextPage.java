package reader;

import app.media.Checks;

import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig;

/**
 * Reader state for moving to the next page, holding a target position plus the ReaderConfig to
 * apply. Two instances are equal only when both fields match.
 */
public final class ScrollToNextPage implements ContentViewState {
    public final int position;
    public final ReaderConfig config;

    public ScrollToNextPage(int position, ReaderConfig config) {
        // config must be non-null; position is not range-checked.
        Checks.checkParameter(config, "config");
        this.position = position;
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollToNextPage)) {
            return false;
        }
        ScrollToNextPage o = (ScrollToNextPage) other;
        if (this.position != o.position) {
            return false;
        }
        if (!Checks.areEqual(this.config, o.config)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hash = 31 * position + config hash; for example, position 3 and config hash 10 give 103.
        // FastScrollToPosition orders its hash the other way round.
        return this.config.hashCode() + (Integer.hashCode(this.position) * 31);
    }

    @Override
    public final String toString() {
        return "ScrollToNextPage(position=" + this.position + ", config=" + this.config + ")";
    }


}
