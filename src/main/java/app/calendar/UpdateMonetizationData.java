/*
 * Pairs a non-null id with optional MonetizationData as a CoubAction value. equals checks the id
 * first and then the data, both with null-safe comparisons, and hashCode and toString use both
 * fields.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.advertising.models.MonetizationData;

public final class UpdateMonetizationData implements CoubAction {
    public final String id;
    public final MonetizationData data;

    public UpdateMonetizationData(String id, MonetizationData monetizationData) {
        // The id must be non-null, so hashCode can use id.hashCode() unguarded; the data may be
        // null.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.data = monetizationData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateMonetizationData)) {
            return false;
        }
        String thisId = this.id;
        String otherId = ((UpdateMonetizationData) obj).id;
        if (!Intrinsics.areEqual(thisId, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((UpdateMonetizationData) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        MonetizationData monetizationData = this.data;
        // Gives the id hash times 31 plus the data's hash, or plus 0 when there is no data; for
        // example, an id hashing to 4 with no data gives 124.
        return hashCode + (monetizationData == null ? 0 : monetizationData.hashCode());
    }

    @Override
    public final String toString() {
        return "UpdateMonetizationData(id=" + this.id + ", data=" + this.data + ")";
    }
}
