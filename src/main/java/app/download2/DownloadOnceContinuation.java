/*
 * Continuation for DirectFileDownloader.downloadOnce. Besides result and label, it has fields for
 * a ConcurrentHashMap of segments, an AtomicLong byte counter, a cache file, an OkHttp Response
 * and a long offset.
 */
package app.download2;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of DirectFileDownloader.downloadOnce.
public final class DownloadOnceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ConcurrentHashMap segmentMap;
    public AtomicLong bytesRead;
    public File cacheFile;
    public Response response;
    public long offset;
    public final DirectFileDownloader owner;

    public DownloadOnceContinuation(DirectFileDownloader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // All eight leading arguments are null or 0L, so this object is the only input this call
        // receives.
        return owner.downloadOnce(null, null, 0L, null, null, null, null, null, this);
    }
}
