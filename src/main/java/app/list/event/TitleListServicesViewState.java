/*
 * Holds a services list and a map of watched-title counts, and compares both by value. It
 * implements none of the marker interfaces; the list may be null, but the map may not.
 */
package app.list.event;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TitleListServicesViewState {
    /**
     * May be null: the constructor leaves it unchecked, and equals and hashCode both tolerate
     * null.
     */
    public final List servicesItems;
    /**
     * Required: the constructor throws on null, so hashCode calls it without a guard.
     */
    public final Map watchedTitleCounts;

    public TitleListServicesViewState(List servicesItems, Map watchedTitleCounts) {
        Intrinsics.checkNotNullParameter(watchedTitleCounts, "watchedTitleCounts");
        this.servicesItems = servicesItems;
        this.watchedTitleCounts = watchedTitleCounts;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            // The labeled block sets result once: both fields equal breaks out with true, and
            // anything else falls through to false.
            compare:
            {
                if (other instanceof TitleListServicesViewState) {
                    TitleListServicesViewState that = (TitleListServicesViewState)other;
                    if (Intrinsics.areEqual(this.servicesItems, that.servicesItems) && Intrinsics.areEqual(this.watchedTitleCounts, that.watchedTitleCounts)) {
                        result = true;
                        break compare;
                    }
                }

                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // A null list contributes 0; with an empty map (hash 0) that gives 0*31+0 = 0, while an
        // empty list (hash 1) with an empty map gives 31.
        return (this.servicesItems == null ? 0 : this.servicesItems.hashCode()) * 31 + this.watchedTitleCounts.hashCode();
    }

    @Override
    public final String toString() {
        return "TitleListServicesViewState(servicesItems=" + this.servicesItems + ", watchedTitleCounts=" + this.watchedTitleCounts + ")";
    }
}
