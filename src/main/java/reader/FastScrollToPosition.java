package reader;

import app.media.Checks;

import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig;

/**
 * Reader state asking for a fast scroll to a position under a given ReaderConfig. Equality checks
 * config first, then position.
 */
public final class FastScrollToPosition implements ContentViewState {
    public final ReaderConfig config;
    public final int position;

    /**
     * The constructor takes position before config, while toString and hashCode put config first,
     * so callers must keep the argument order straight.
     */
    public FastScrollToPosition(int position, ReaderConfig config) {
        Checks.checkParameter(config, "config");
        this.config = config;
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FastScrollToPosition)) {
            return false;
        }
        FastScrollToPosition o = (FastScrollToPosition) other;
        if (!Checks.areEqual(this.config, o.config)) {
            return false;
        }
        return this.position == o.position;
    }

    @Override
    public final int hashCode() {
        // hash = 31 * config hash + position; for example, config hash 2 and position 5 give 62 +
        // 5 = 67.
        return Integer.hashCode(this.position) + (this.config.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FastScrollToPosition(config=" + this.config + ", position=" + this.position + ")";
    }

}
