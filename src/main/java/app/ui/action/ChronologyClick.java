/*
 * Carries a TitleChronology as a UiEvent, comparing it through i5.f_2.c and hashing and printing
 * it through its own methods.
 */
package app.ui.action;

import ru.bramemex.aniblast.domain.models.TitleChronology;

public final class ChronologyClick implements UiEvent {
    public final TitleChronology chronology;

    public ChronologyClick(TitleChronology chronology) {
        i5.f_2.s(chronology, "chronology");
        this.chronology = chronology;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ChronologyClick) && i5.f_2.c(this.chronology, ((ChronologyClick) obj).chronology));
    }

    /**
     * Returns the chronology's own hash, so the event hashes exactly like the object it holds.
     */
    @Override
    public final int hashCode() {
        return this.chronology.hashCode();
    }

    @Override
    public final String toString() {
        // Embeds the chronology's toString output between the class-name prefix and a closing
        // parenthesis.
        return "ChronologyClick(chronology=" + this.chronology + ")";
    }
}
