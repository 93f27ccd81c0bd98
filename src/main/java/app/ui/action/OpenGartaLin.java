/*
 * View effect that carries an AnimeInfo to open OpenGartaLin with. It is compared, hashed and
 * printed by that value alone.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.AnimeInfo;

public final class OpenGartaLin implements ViewEffect {
    public final AnimeInfo animeInfo;

    public OpenGartaLin(AnimeInfo animeInfo) {
        // A null AnimeInfo fails at construction, so hashCode can call animeInfo.hashCode()
        // unguarded.
        Intrinsics.checkNotNullParameter(animeInfo, "animeInfo");
        this.animeInfo = animeInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenGartaLin)) {
            return false;
        }
        OpenGartaLin that = (OpenGartaLin) other;
        if (!Intrinsics.areEqual(this.animeInfo, that.animeInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.animeInfo.hashCode();
    }

    public final String toString() {
        return "OpenGartaLin(animeInfo=" + this.animeInfo + ')';
    }
}
