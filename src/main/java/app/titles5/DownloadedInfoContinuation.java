/*
 * Holds the paused state of DownloadRepositoryImpl.withPoster while it is suspended, and sends
 * each resumption back into that method.
 */
package app.titles5;

import app.coroutines.context.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo;

public final class DownloadedInfoContinuation extends ContinuationImpl {
    /**
     * The DownloadedTitleInfo that must survive a suspension of withPoster.
     */
    public DownloadedTitleInfo L$0;
    public Object result;
    public int label;
    public final DownloadRepositoryImpl this$0;

    public DownloadedInfoContinuation(DownloadRepositoryImpl downloadRepositoryImpl, e_2 continuation) {
        super(continuation);
        this.this$0 = downloadRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so withPoster reuses this
        // object and reads its state from these fields; that is why the argument passed is null.
        this.label |= Integer.MIN_VALUE;
        return DownloadRepositoryImpl.withPoster(this.this$0, null, this);
    }
}
