/*
 * Holds the suspended state of ListCollector.collectEach. invokeSuspend records the resumed value
 * in result, sets the sign bit of label, and re-enters collectEach with this object and no list.
 */
package app.db.queries;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper
extends ContinuationImpl {
    public ListCollector savedCollector;
    public Iterator iterator;
    public int index;
    public Object result;
    public int label;
    public final ListCollector task;

    public SuspendWrapper(ListCollector listCollector, Continuation continuation) {
        super(continuation);
        this.task = listCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return ListCollector.collectEach(this.task, null, this);
    }
}
