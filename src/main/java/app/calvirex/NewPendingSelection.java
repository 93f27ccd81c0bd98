/*
 * Immutable GartaLinEvent that wraps a PendingDownloadSelection. Equality, hash and text all come
 * from that one object, which passes through Checks.checkNotNullParameter when the event is built.
 */
package app.calvirex;

import ru.bramemex.aniblast.domain.models.PendingDownloadSelection;
import app.media.Checks;

public final class NewPendingSelection implements GartaLinEvent {

    public final PendingDownloadSelection selection;

    public NewPendingSelection(PendingDownloadSelection selection) {
        Checks.checkNotNullParameter(selection, "selection");
        this.selection = selection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewPendingSelection)) {
            return false;
        }
        return Checks.areEqual(this.selection, ((NewPendingSelection) obj).selection);
    }

    @Override
    public final int hashCode() {
        // Relies on the constructor check: selection is dereferenced without a null guard, so the
        // hash is exactly the selection's own hash.
        return this.selection.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NewPendingSelection(selection=");
        sb.append(this.selection);
        return sb.toString() + ")";
    }
}
