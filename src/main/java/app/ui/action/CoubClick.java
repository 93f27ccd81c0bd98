/*
 * Carries one CoubPreview as a UiEvent, delegating equality to i5.f_2.c and the hash and text form
 * to the preview itself.
 */
package app.ui.action;

import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview;

public final class CoubClick implements UiEvent {
    public final CoubPreview coub;

    public CoubClick(CoubPreview coub) {
        i5.f_2.s(coub, "coub");
        this.coub = coub;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CoubClick) && i5.f_2.c(this.coub, ((CoubClick) obj).coub));
    }

    /**
     * The event's hash is the preview's hash, unchanged.
     */
    @Override
    public final int hashCode() {
        return this.coub.hashCode();
    }

    @Override
    public final String toString() {
        // Embeds the preview's toString between the class-name prefix and a closing parenthesis.
        return "CoubClick(coub=" + this.coub + ")";
    }
}
