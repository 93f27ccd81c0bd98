/*
 * Holds the suspended state of MappingCollector.emit. On resume it records the result, sets the
 * top bit of label to mark a resumption, and calls emit again with this frame.
 */
package app.titles5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import app.state.MappingCollector;

public final class EmitContinuation extends ContinuationImpl {
  public final MappingCollector flow;

  public EmitContinuation(MappingCollector flowCollector, Continuation continuation) {
    super(continuation);
    this.flow = flowCollector;
  }

  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return flow.emit(null, this);
  }
}
