/*
 * Stores the suspended state of RoutingCollector.emit for resumption. On resume it saves the value
 * in result, flags label, and calls emit again with a null value and itself as the continuation.
 */
package manga.reader.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.titleinfo.RoutingCollector;

public final class ChapterCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RoutingCollector collector;

    public ChapterCollectorContinuation(RoutingCollector routingCollector, Continuation continuation) {
        super(continuation);
        this.collector = routingCollector;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
