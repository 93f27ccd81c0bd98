/*
 * Saved state of one suspended ChapterFlowCollector.emit call: the resume label, the values emit
 * keeps across the suspension, and the result it is resumed with.
 */
package app.chapters;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.paging.MainItems;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public MainItems subscription;
    public Object result;
    public ChapterFlowCollector pendingFlow;
    public FlowCollector collector;
    public final ChapterFlowCollector flow;

    public FlowCollectContinuation(ChapterFlowCollector instance, Continuation continuation) {
        super(continuation);
        this.flow = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is the standard Kotlin coroutine marker that this object is being
        // resumed, so emit continues from label instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
