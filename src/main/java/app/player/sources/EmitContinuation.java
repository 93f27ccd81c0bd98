/*
 * Re-enters MappingCollector.emit after a suspension: invokeSuspend stores the resumed value, sets
 * the top bit of label while keeping its lower bits, and passes itself with a null value.
 */
package app.player.sources;

import app.state.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final MappingCollector flow;

  public EmitContinuation(MappingCollector flow, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(
      final Object result
  ) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.flow.emit(null, this);
  }
}
