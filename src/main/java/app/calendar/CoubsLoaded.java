/*
 * Carries a loaded CoubResponse as a CoubAction value. equals compares the response with
 * Intrinsics.areEqual, and hashCode and toString come from the response alone.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.shikimori.CoubResponse;

public final class CoubsLoaded implements CoubAction {
    public final CoubResponse response;

    public CoubsLoaded(CoubResponse coubResponse) {
        this.response = coubResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoubsLoaded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, ((CoubsLoaded) obj).response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates straight to the response's hash, so equal responses give equal hashes.
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return "CoubsLoaded(response=" + this.response + ')';
    }
}
