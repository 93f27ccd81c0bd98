/*
 * UI event with a queue state and an ETA in seconds; the constructor checks neither, so both may
 * be null and equality and hash accept null.
 */
package app.ui.action;

import app.media.f_2;

import ru.bramemex.aniblast.domain.models.DownloadQueueState;

public final class UpdateDownloadQueueState implements UiEvent {
    public final Long etaSeconds;
    public final DownloadQueueState state;

    public UpdateDownloadQueueState(DownloadQueueState downloadQueueState, Long l) {
        this.state = downloadQueueState;
        this.etaSeconds = l;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDownloadQueueState)) {
            return false;
        }
        UpdateDownloadQueueState updateDownloadQueueState = (UpdateDownloadQueueState) obj;
        if (!f_2.c(this.state, updateDownloadQueueState.state)) {
            return false;
        }
        return f_2.c(this.etaSeconds, updateDownloadQueueState.etaSeconds);
    }

    public final int hashCode() {
        DownloadQueueState downloadQueueState = this.state;
        int i = 0;
        // A null field adds 0, giving state hash × 31 + eta hash; state null and eta 10 give 0 +
        // 10 = 10.
        int hashCode = (downloadQueueState == null ? 0 : downloadQueueState.hashCode()) * 31;
        Long l = this.etaSeconds;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "UpdateDownloadQueueState(state=" + this.state + ", etaSeconds=" + this.etaSeconds + ")";
    }
}
