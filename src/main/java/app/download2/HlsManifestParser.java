/*
 * A SegmentDownloader that logs under the tag "HLS"; it only forwards its client and semaphore to
 * the base constructor.
 */
package app.download2;

import java.util.concurrent.Semaphore;

import okhttp3.OkHttpClient;

public final class HlsManifestParser extends SegmentDownloader {

    public final String formatName = "HLS";

    public HlsManifestParser(OkHttpClient client, Semaphore segmentSemaphore) {
        super(client, segmentSemaphore);
    }

    @Override
    public String logTag() { return formatName; }

}
