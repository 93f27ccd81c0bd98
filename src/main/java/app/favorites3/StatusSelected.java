/*
 * Action carrying one WatchStatus, which is checked for null on creation.
 */
package app.favorites3;

import kotlin.jvm.internal.Intrinsics;

import model.watch.WatchStatus;

public final class StatusSelected implements FavoriteFiltersAction {
    public final WatchStatus status;

    public StatusSelected(WatchStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusSelected)) {
            return false;
        }
        StatusSelected that = (StatusSelected) other;
        // Compared with ==, so two actions are equal only when they hold the very same status
        // object; hashCode follows that status's own hash.
        return this.status == that.status;
    }

    @Override
    public int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public String toString() {
        return "StatusSelected(status=" + this.status + ")";
    }
}
