package reader;

import app.media.Checks;

/**
 * Reader state carrying one PrefetchStatus, non-null by construction and hashed by that status.
 */
public final class SetPrefetchStatus implements ContentViewState {
    public final PrefetchStatus status;

    public SetPrefetchStatus(PrefetchStatus status) {
        Checks.checkParameter(status, "status");
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetPrefetchStatus)) {
            return false;
        }
        SetPrefetchStatus o = (SetPrefetchStatus) other;

        // Statuses are compared by reference, so two instances match only when they hold the same
        // status object.
        return this.status == o.status;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "SetPrefetchStatus(status=" + this.status + ")";
    }

}
