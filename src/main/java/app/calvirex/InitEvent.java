/*
 * Immutable GartaLinEvent that carries the AnimeInfo it is built with. The value passes through
 * Checks.checkNotNullParameter and then alone decides equals and hashCode.
 */
package app.calvirex;

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import app.media.Checks;

public final class InitEvent implements GartaLinEvent {

    public final AnimeInfo animeInfo;

    public InitEvent(AnimeInfo animeInfo) {
        Checks.checkNotNullParameter(animeInfo, "animeInfo");
        this.animeInfo = animeInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitEvent)) {
            return false;
        }
        return Checks.areEqual(this.animeInfo, ((InitEvent) obj).animeInfo);
    }

    @Override
    public final int hashCode() {
        return this.animeInfo.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the shorter name "Init", not the class name, giving text such as
        // "Init(animeInfo=...)".
        StringBuilder sb = new StringBuilder("Init(animeInfo=");
        sb.append(this.animeInfo);
        return sb.toString() + ")";
    }
}
