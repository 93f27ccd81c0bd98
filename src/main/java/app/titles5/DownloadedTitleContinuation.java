/*
 * Holds the paused state of DownloadRepositoryImpl.fillTitleDetails across suspensions, and sends
 * each resumption back into that method with this object.
 */
package app.titles5;

import app.coroutines.context.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bramemex.aniblast.domain.models.DownloadedTitleInfo;

public final class DownloadedTitleContinuation extends ContinuationImpl {
    /**
     * A long value that must survive a suspension, saved next to the two object slots below.
     */
    public long J$0;
    public Object L$0;
    public DownloadedTitleInfo L$1;
    public Object result;
    public int label;
    public final DownloadRepositoryImpl this$0;

    public DownloadedTitleContinuation(DownloadRepositoryImpl downloadRepositoryImpl, e_2 continuation) {
        super(continuation);
        this.this$0 = downloadRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption, so fillTitleDetails reuses this object and its
        // saved fields; the null argument stands for state already held here.
        this.label |= Integer.MIN_VALUE;
        return DownloadRepositoryImpl.fillTitleDetails(this.this$0, null, this);
    }
}
