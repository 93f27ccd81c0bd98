/*
 * ZalveLixAction carrying one CoubPreview, with equality and hash delegated to that preview.
 */
package app.calendar;

import app.media.RuntimeUtils;

import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview;

public final class ReloadClick implements ZalveLixAction {
    public final CoubPreview coub;

    public ReloadClick(CoubPreview coubPreview) {
        // The preview is null-checked at construction, and hashCode calls coub.hashCode() on it
        // without its own guard.
        RuntimeUtils.checkNotNullParameter(coubPreview, "coub");
        this.coub = coubPreview;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReloadClick)) {
            return false;
        }
        return RuntimeUtils.areEqual(this.coub, ((ReloadClick) obj).coub);
    }

    public final int hashCode() {
        return this.coub.hashCode();
    }

    public String toString() {
        return "ReloadClick(coub=" + this.coub + ")";
    }
}
