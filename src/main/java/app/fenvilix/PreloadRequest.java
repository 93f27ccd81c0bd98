/*
 * Value pair of a video URL and an optional audio URL; equality, hash and text all use both
 * fields.
 */
package app.fenvilix;

import app.text.StringBuilderUtils;

public final class PreloadRequest {
    public final String audioUrl;
    public final String videoUrl;

    /**
     * The first argument is the video URL and the second the audio URL. hashCode dereferences
     * videoUrl, so it must not be null.
     */
    public PreloadRequest(String str, String str2) {
        this.videoUrl = str;
        this.audioUrl = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreloadRequest)) {
            return false;
        }
        PreloadRequest storiesPreloadRequest = (PreloadRequest) obj;
        return i5.f_2.c(this.videoUrl, storiesPreloadRequest.videoUrl) && i5.f_2.c(this.audioUrl, storiesPreloadRequest.audioUrl);
    }

    public final int hashCode() {
        // A null audioUrl adds 0, so the hash is then videoUrl.hashCode() * 31.
        int hashCode = this.videoUrl.hashCode() * 31;
        String str = this.audioUrl;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PreloadRequest(videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", audioUrl=");
        return StringBuilderUtils.appendAndClose(sb, this.audioUrl, ")");
    }
}
