/*
 * Player event that pairs a DownloadQueueState with an optional ETA in seconds, and either may be
 * null. equals compares both fields while tolerating null. hashCode uses the usual multiply-by-31
 * scheme with null counted as 0. The toString label leaves out the trailing 2 of the class name.
 */
package app.ui.action;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.DownloadQueueState;

public final class UpdateDownloadQueueState2 implements PlayerEvent {
    public final DownloadQueueState state;
    public final Long etaSeconds;

    public UpdateDownloadQueueState2(DownloadQueueState state, Long etaSeconds) {
        this.state = state;
        this.etaSeconds = etaSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDownloadQueueState2)) {
            return false;
        }
        UpdateDownloadQueueState2 updateDownloadQueueState2 = (UpdateDownloadQueueState2) obj;
        if (!Intrinsics.areEqual(this.state, updateDownloadQueueState2.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.etaSeconds, updateDownloadQueueState2.etaSeconds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DownloadQueueState downloadQueueState = this.state;
        int i = 0;
        // A null state contributes 0, and multiplying by 31 keeps the two fields' hashes from
        // simply cancelling. For example, state null and etaSeconds 5L give 0 * 31 + 5 = 5, since
        // Long.hashCode(5) is 5.
        int hashCode = (downloadQueueState == null ? 0 : downloadQueueState.hashCode()) * 31;
        Long eta = this.etaSeconds;
        if (eta != null) {
            i = eta.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "UpdateDownloadQueueState(state=" + this.state + ", etaSeconds=" + this.etaSeconds + ")";
    }
}
