/*
 * Pairs a non-null URL with the video loaded for it as a CoubAction value. equals, hashCode and
 * toString all use both fields, and the video may be null.
 */
package app.calendar;

import kotlin.jvm.internal.Intrinsics;
import ru.bramemex.aniblast.domain.models.shikimori.CoubVideo;

public final class CoubVideoLoaded implements CoubAction {
    public final String url;
    public final CoubVideo video;

    public CoubVideoLoaded(String url, CoubVideo coubVideo) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.video = coubVideo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoubVideoLoaded)) {
            return false;
        }
        String thisUrl = this.url;
        String otherUrl = ((CoubVideoLoaded) obj).url;
        if (!Intrinsics.areEqual(thisUrl, otherUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, ((CoubVideoLoaded) obj).video)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.url.hashCode() * 31;
        CoubVideo coubVideo = this.video;
        // A null video adds 0, so the result is url.hashCode() * 31 plus the video's hash; for
        // example, a URL hashing to 10 with no video gives 310.
        return hashCode + (coubVideo == null ? 0 : coubVideo.hashCode());
    }

    @Override
    public final String toString() {
        return "CoubVideoLoaded(url=" + this.url + ", video=" + this.video + ")";
    }
}
