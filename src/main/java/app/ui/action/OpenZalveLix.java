/*
 * View effect carrying the same url, coub response and focus coub as CoubFlowSource, without
 * autoplay; url and response are required while focusCoub is taken unchecked and may be null.
 */
package app.ui.action;

import app.media.f_2;

import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview;
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse;

public final class OpenZalveLix implements ViewEffect {
    public final CoubResponse coubResponse;
    public final CoubPreview focusCoub;
    public final String shikiUrl;

    public OpenZalveLix(String str, CoubResponse coubResponse2, CoubPreview coubPreview) {
        f_2.s(str, "shikiUrl");
        f_2.s(coubResponse2, "coubResponse");
        this.shikiUrl = str;
        this.coubResponse = coubResponse2;
        this.focusCoub = coubPreview;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenZalveLix)) {
            return false;
        }
        OpenZalveLix openZalveLix = (OpenZalveLix) obj;
        if (!f_2.c(this.shikiUrl, openZalveLix.shikiUrl)) {
            return false;
        }
        if (!f_2.c(this.coubResponse, openZalveLix.coubResponse)) {
            return false;
        }
        return f_2.c(this.focusCoub, openZalveLix.focusCoub);
    }

    public final int hashCode() {
        // Fields fold in with factor 31: (response hash + 31 × url hash) × 31 + focus hash, with 0
        // for a null focus; url hash 1, response hash 2 and no focus give (2 + 31) × 31 = 1023.
        int hashCode = (this.coubResponse.hashCode() + (this.shikiUrl.hashCode() * 31)) * 31;
        CoubPreview coubPreview = this.focusCoub;
        return hashCode + (coubPreview == null ? 0 : coubPreview.hashCode());
    }

    public final String toString() {
        return "OpenZalveLix(shikiUrl=" + this.shikiUrl + ", coubResponse=" + this.coubResponse + ", focusCoub=" + this.focusCoub + ")";
    }
}
