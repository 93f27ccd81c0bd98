/*
 * Declares a named video source that can request a stream, plus a static helper that turns a list
 * of video qualities into a preview image URL. The helper scans the list twice, once for a URL
 * containing "evvovik" and once for one containing "aniboom". It derives a thumbnail address from
 * each match and returns the first one when both exist.
 */
package app.playlist2;

import kotlin.coroutines.Continuation;
import java.util.Iterator;
import java.util.List;
import ru.bramemex.aniblast.domain.models.VideoData;
import ru.bramemex.aniblast.domain.models.VideoQuality;
import text.match.StringUtils;

public interface VideoSource2 {
    /* Preview image: the evvovik thumbnail if there is a evvovik stream, else the aniboom one. */
    static String getPreviewUrl(List list) {
        Object evvovikMatch;
        String aniboomUrl;
        String path;
        String evvovikPreview;
        Object aniboomMatch;
        // Finds the first quality whose video URL contains "evvovik". Its video data is read without
        // a null check, so every element must have video data.
        Iterator iterator = list.iterator();
        while (true) {
            // Reset to null so it holds no URL unless the aniboom lookup below fills it in.
            aniboomUrl = null;
            if (!iterator.hasNext()) {
                evvovikMatch = null;
                break;
            }
            evvovikMatch = iterator.next();
            VideoQuality videoQuality = (VideoQuality) evvovikMatch;
            if (StringUtils.contains(videoQuality.getVideoData().getVideoUrl(), "evvovik", false)) {
                break;
            }
        }
        VideoQuality evvovikQuality = (VideoQuality) evvovikMatch;
        VideoData evvovikData;
        String videoUrl = (evvovikQuality == null || (evvovikData = evvovikQuality.getVideoData()) == null) ? null : evvovikData.getVideoUrl();
        if (list.isEmpty() || videoUrl == null) {
            evvovikPreview = null;
        } else {
            // Walks back from the end to the last '/'; for a URL ending in "/abc/index.m3u8" the
            // kept prefix ends in "/abc", and the preview becomes that prefix plus
            // "/thumb001.jpg". The URL must contain a '/', or the substring below gets -1 and
            // throws.
            int slashIndex = videoUrl.length();
            do {
                slashIndex--;
                if (slashIndex < 0) {
                    slashIndex = -1;
                    break;
                }
            } while (videoUrl.charAt(slashIndex) != '/');
            path = videoUrl.substring(0, slashIndex);
            evvovikPreview = path + "/thumb001.jpg";
        }
        Iterator iterator2 = list.iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                aniboomMatch = null;
                break;
            }
            // Like the first scan, this reads each element's video data with no null check.
            aniboomMatch = iterator2.next();
            VideoQuality videoQuality = (VideoQuality) aniboomMatch;
            if (StringUtils.contains(videoQuality.getVideoData().getVideoUrl(), "aniboom", false)) {
                break;
            }
        }
        VideoQuality aniboomQuality = (VideoQuality) aniboomMatch;
        VideoData aniboomData;
        if (aniboomQuality != null && (aniboomData = aniboomQuality.getVideoData()) != null) {
            aniboomUrl = aniboomData.getVideoUrl();
        }
        if (!list.isEmpty() && aniboomUrl != null) {
            // The path starts just after the ".com/" that indexOf finds (the +5 skips those five
            // characters) and ends before the last '/'. A URL whose part after ".com/" is
            // "p/abc/index.m3u8" gives path "p/abc", and the preview is the fixed image host
            // prefix plus "p/abc/mqdefault.jpg".
            int pathStart = StringUtils.indexOf(aniboomUrl, ".com/", 6) + 5;
            int slashIndex2 = aniboomUrl.length();
            do {
                slashIndex2--;
                if (slashIndex2 < 0) {
                    slashIndex2 = -1;
                    break;
                }
            } while (aniboomUrl.charAt(slashIndex2) != '/');
            path = aniboomUrl.substring(pathStart, slashIndex2);
            aniboomUrl = "https://i1.boom-img.com/" + path + "/mqdefault.jpg";
        }
        // The evvovik preview wins whenever one was built. The aniboom preview is only a fallback.
        return evvovikPreview == null ? aniboomUrl : evvovikPreview;
    }

    String getSourceName();

    /**
     * The Continuation parameter and Object return follow Kotlin's suspend calling convention, so
     * a caller gets either the result or the coroutine suspension marker.
     */
    Object requestStream(String str, String str2, Continuation callback);
}
