package reader;

import app.media.Checks;

import ru.bramemex.aniblast.advertising.models.MonetizationState;

/**
 * Reader state binding a MonetizationState to one chapter URL; both values decide equality and the
 * hash.
 */
public final class SetChapterAdState implements ContentViewState {
    public final String chapterUrl;
    public final MonetizationState state;

    public SetChapterAdState(String chapterUrl, MonetizationState state) {
        Checks.checkParameter(chapterUrl, "chapterUrl");
        // Both arguments are rejected when null, so hashCode can use them unguarded.
        Checks.checkParameter(state, "state");
        this.chapterUrl = chapterUrl;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetChapterAdState)) {
            return false;
        }
        SetChapterAdState o = (SetChapterAdState) other;
        if (!Checks.areEqual(this.chapterUrl, o.chapterUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.state, o.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hash = 31 * url hash + state hash; for example, url "a" (hash 97) and a state hashing to
        // 1 give 3007 + 1 = 3008.
        return this.state.hashCode() + (this.chapterUrl.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SetChapterAdState(chapterUrl=" + this.chapterUrl + ", state=" + this.state + ")";
    }


}
