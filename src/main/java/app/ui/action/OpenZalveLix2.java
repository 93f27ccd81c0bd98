/*
 * Carries the shikiUrl string, a CoubResponse and an optional CoubPreview to focus on as a
 * PlayerEvent; all three fields take part in equals, hashCode and toString.
 */
package app.ui.action;

import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview;
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse;

public final class OpenZalveLix2 implements PlayerEvent {
    public final CoubResponse coubResponse;
    public final CoubPreview focusCoub;
    public final String shikiUrl;

    public OpenZalveLix2(String shikiUrl, CoubResponse coubResponse, CoubPreview focusCoub) {
        i5.f_2.s(shikiUrl, "shikiUrl");
        this.shikiUrl = shikiUrl;
        this.coubResponse = coubResponse;
        this.focusCoub = focusCoub;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OpenZalveLix2) && i5.f_2.c(this.shikiUrl, ((OpenZalveLix2) obj).shikiUrl) && i5.f_2.c(this.coubResponse, ((OpenZalveLix2) obj).coubResponse) && i5.f_2.c(this.focusCoub, ((OpenZalveLix2) obj).focusCoub));
    }

    /**
     * Computes (shikiUrl hash times 31 plus coubResponse hash) times 31, plus the focus preview's
     * hash or 0 when focusCoub is null; with shikiUrl "a" (hash 97), the first product is 3007.
     */
    @Override
    public final int hashCode() {
        int iHashCode = (this.coubResponse.hashCode() + (this.shikiUrl.hashCode() * 31)) * 31;
        CoubPreview coubPreview = this.focusCoub;
        return iHashCode + (coubPreview == null ? 0 : coubPreview.hashCode());
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor parameter order.
        return "OpenZalveLix(shikiUrl=" + this.shikiUrl + ", coubResponse=" + this.coubResponse + ", focusCoub=" + this.focusCoub + ")";
    }
}
