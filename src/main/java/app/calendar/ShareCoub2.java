/*
 * Wraps the CoubPreview to share as a CoubAction value. Equality, hash and printed form all come
 * from that preview, and toString prints ShareCoub without the 2.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.shikimori.CoubPreview;

public final class ShareCoub2 implements CoubAction {
    public final CoubPreview coub;

    public ShareCoub2(CoubPreview coubPreview) {
        // A null preview throws here, which lets hashCode call coub.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(coubPreview, "coub");
        this.coub = coubPreview;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareCoub2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coub, ((ShareCoub2) obj).coub)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.coub.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareCoub(coub=" + this.coub + ")";
    }
}
