/*
 * Player event that carries a loaded chronology list. It is compared, hashed and printed through
 * that list alone.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ChronologyLoaded implements PlayerEvent {
    public final List chronology;

    public ChronologyLoaded(List chronology) {
        // A null list fails at construction, which lets hashCode call chronology.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(chronology, "chronology");
        this.chronology = chronology;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChronologyLoaded)) {
            return false;
        }
        ChronologyLoaded that = (ChronologyLoaded) other;
        if (!Intrinsics.areEqual(this.chronology, that.chronology)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash comes from List.hashCode, so two lists with equal elements in the same order
        // give the same hash.
        return this.chronology.hashCode();
    }

    public final String toString() {
        return "ChronologyLoaded(chronology=" + this.chronology + ')';
    }
}
