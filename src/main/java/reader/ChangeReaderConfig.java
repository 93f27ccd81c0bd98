package reader;

import app.media.Checks;

import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig;

/**
 * Reader state that carries a new ReaderConfig. Two instances are equal when their configs are
 * equal, and hashCode is the config's own hash, which keeps equals and hashCode consistent.
 */
public final class ChangeReaderConfig implements ContentViewState {
    public final ReaderConfig readerConfig;

    public ChangeReaderConfig(ReaderConfig readerConfig) {
        // Null is rejected here, so hashCode can call readerConfig.hashCode() without a check.
        Checks.checkParameter(readerConfig, "readerConfig");
        this.readerConfig = readerConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeReaderConfig)) {
            return false;
        }
        ChangeReaderConfig o = (ChangeReaderConfig) other;
        if (!Checks.areEqual(this.readerConfig, o.readerConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.readerConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeReaderConfig(readerConfig=" + this.readerConfig + ")";
    }



}
