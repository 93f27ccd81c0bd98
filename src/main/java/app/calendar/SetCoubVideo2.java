/*
 * Carries a CoubVideo that may be null as a CoubAction value. A null video hashes to 0 and
 * compares null-safely, so two instances with no video are equal and hash alike. toString prints
 * SetCoubVideo without the 2.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.shikimori.CoubVideo;

public final class SetCoubVideo2 implements CoubAction {
    public final CoubVideo video;

    public SetCoubVideo2(CoubVideo coubVideo) {
        this.video = coubVideo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetCoubVideo2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, ((SetCoubVideo2) obj).video)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CoubVideo coubVideo = this.video;
        return coubVideo == null ? 0 : coubVideo.hashCode();
    }

    @Override
    public final String toString() {
        return "SetCoubVideo(video=" + this.video + ")";
    }
}
