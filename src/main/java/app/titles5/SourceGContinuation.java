/*
 * Holds the suspended state of DownloadRepositoryImpl.refreshMangaSources, with a repository
 * reference saved in L$0, and resumes that method with this object.
 */
package app.titles5;

import app.coroutines.context.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceGContinuation extends ContinuationImpl {
    public DownloadRepositoryImpl L$0;
    public Object result;
    public int label;
    public final DownloadRepositoryImpl this$0;

    public SourceGContinuation(DownloadRepositoryImpl downloadRepositoryImpl, e_2 continuation) {
        super(continuation);
        this.this$0 = downloadRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption, so refreshMangaSources reuses this object and
        // the state it has saved.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshMangaSources(this);
    }
}
