package reader;

import app.media.Checks;

import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig;

/**
 * Reader state for moving to the previous page. It has the same fields, equality and hash as
 * ScrollToNextPage, but the instanceof check keeps the two classes from ever being equal to each
 * other.
 */
public final class ScrollToPreviousPage implements ContentViewState {
    public final int position;
    public final ReaderConfig config;

    public ScrollToPreviousPage(int position, ReaderConfig config) {
        // config must be non-null; position is taken as given, including negatives.
        Checks.checkParameter(config, "config");
        this.position = position;
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollToPreviousPage)) {
            return false;
        }
        ScrollToPreviousPage o = (ScrollToPreviousPage) other;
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
        // hash = 31 * position + config hash; for example, position 0 and config hash 7 give 7.
        return this.config.hashCode() + (Integer.hashCode(this.position) * 31);
    }

    @Override
    public final String toString() {
        return "ScrollToPreviousPage(position=" + this.position + ", config=" + this.config + ")";
    }


}
