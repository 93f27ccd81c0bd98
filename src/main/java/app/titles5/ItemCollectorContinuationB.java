/*
 * Holds the paused state of DownloadedTitleListCollector.emit across suspensions, and resumes it
 * with this object as its continuation.
 */
package app.titles5;

import java.util.Collection;
import java.util.Iterator;

import app.coroutines.context.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import x7.l_2;

public final class ItemCollectorContinuationB extends ContinuationImpl {
    public DownloadedTitleListCollector L$0;
    public l_2 L$1;
    /**
     * Two collections and an iterator are saved here, so emit can continue partway through its
     * items after a suspension.
     */
    public Collection L$2;
    public Iterator L$3;
    public Collection L$4;
    public Object result;
    public int label;
    public final DownloadedTitleListCollector this$0;

    public ItemCollectorContinuationB(DownloadedTitleListCollector downloadedTitleListCollector, e_2 continuation) {
        super(continuation);
        this.this$0 = downloadedTitleListCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption, so emit works from these fields and not from
        // the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
