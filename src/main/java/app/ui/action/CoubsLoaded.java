/*
 * Player event that carries a coub response. The response may be null, and equality, hashing and
 * text output all handle that case.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse;

public final class CoubsLoaded implements PlayerEvent {
    public final CoubResponse coubResponse;

    public CoubsLoaded(CoubResponse coubResponse) {
        // There is no null check here, so null is accepted and stored as it is.
        this.coubResponse = coubResponse;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoubsLoaded)) {
            return false;
        }
        CoubsLoaded that = (CoubsLoaded) other;
        // Intrinsics.areEqual is null-safe, so two events that both hold null are equal.
        if (!Intrinsics.areEqual(this.coubResponse, that.coubResponse)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        CoubResponse coubResponse2 = this.coubResponse;
        // A null response hashes to 0, which agrees with equals treating two null-holding events
        // as equal.
        return coubResponse2 == null ? 0 : coubResponse2.hashCode();
    }

    public final String toString() {
        return "CoubsLoaded(coubResponse=" + this.coubResponse + ')';
    }
}
