/*
 * Resumes a suspended SelectionCollector.emit call. invokeSuspend stores the resumed result, sets
 * the sign bit of label, and then calls emit again with a null value and this object as its
 * continuation.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final SelectionCollector collector;

  public EmitContinuation(SelectionCollector collector, Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return collector.emit(null, this);
  }
}
