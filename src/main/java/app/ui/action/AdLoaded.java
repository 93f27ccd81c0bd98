/*
 * Player event that carries the monetization data of a loaded ad. Equality, hashing and text
 * output all rest on that single value, so two events with equal data are interchangeable.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.advertising.models.MonetizationData;

public final class AdLoaded implements PlayerEvent {
    public final MonetizationData data;

    public AdLoaded(MonetizationData data) {
        // A null argument fails here, at construction, so hashCode can call data.hashCode()
        // without guarding.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdLoaded)) {
            return false;
        }
        AdLoaded that = (AdLoaded) other;
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return new StringBuilder().append("AdLoaded(data=").append(this.data).append(')').toString();
    }
}
