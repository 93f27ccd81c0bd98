/*
 * A SegmentDownloader that logs under the tag "DASH". It passes its HTTP client and segment
 * semaphore to the base class.
 */
package app.download2;

import java.util.concurrent.Semaphore;

import okhttp3.OkHttpClient;

import app.dash.manifest.SwitchingProvider;

public final class DashManifestParser extends SegmentDownloader {

    public final String formatName = "DASH";
    public final SwitchingProvider urlResolver;

    public DashManifestParser(OkHttpClient client, Semaphore segmentSemaphore) {
        super(client, segmentSemaphore);
        // The SwitchingProvider wraps a two-argument adapter bound to this object's
        // resolveUrl(String, String).
        this.urlResolver = new SwitchingProvider(new PairInvokeAdapter(2, this, DashManifestParser.class, "resolveUrl", "resolveUrl(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0));
    }

    @Override
    public String logTag() { return formatName; }

}
