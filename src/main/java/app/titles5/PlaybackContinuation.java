/*
 * Holds the suspended state of DownloadRepositoryImpl.fetchPoster, and resumes that method with
 * this object as its continuation.
 */
package app.titles5;

import app.coroutines.context.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadRepositoryImpl this$0;

    public PlaybackContinuation(DownloadRepositoryImpl downloadRepositoryImpl, e_2 continuation) {
        super(continuation);
        this.this$0 = downloadRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption, so fetchPoster takes its state from here and
        // not from its two null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPoster(null, null, this);
    }
}
