/*
 * Carries an AnimeInfo as a PlayerEvent; equality passes both infos to i5.f_2.c, while hashCode
 * calls animeInfo.hashCode() directly.
 */
package app.ui.action;

import ru.bramemex.aniblast.domain.models.AnimeInfo;

public final class OpenCalviRex implements PlayerEvent {
    public final AnimeInfo animeInfo;

    public OpenCalviRex(AnimeInfo animeInfo) {
        this.animeInfo = animeInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OpenCalviRex) && i5.f_2.c(this.animeInfo, ((OpenCalviRex) obj).animeInfo));
    }

    /**
     * The event hashes exactly as its AnimeInfo does.
     */
    @Override
    public final int hashCode() {
        return this.animeInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenGartaLin(animeInfo=" + this.animeInfo + ")";
    }
}
