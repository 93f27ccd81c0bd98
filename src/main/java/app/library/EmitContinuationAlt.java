/*
 * Holds the resume state for a SelectionCollector.emit call. On resumption, invokeSuspend saves
 * the incoming result, ORs Integer.MIN_VALUE into label, and re-enters emit with a null value,
 * passing itself as the continuation.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationAlt extends ContinuationImpl {
  public int label;
  public Object result;
  public final SelectionCollector collector;

  public EmitContinuationAlt(SelectionCollector collector, Continuation continuation) {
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
