/*
 * Continuation frame for a suspended SelectionMappingCollector.emit call; it keeps the emitter,
 * the resumed value and the label of the suspension point.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateE0 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SelectionMappingCollector emitter;

   public EmitStateE0(SelectionMappingCollector emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and re-enters emit with a null value and this frame, which is
      // the Kotlin convention for resuming a suspended call.
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
