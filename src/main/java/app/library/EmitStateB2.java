/*
 * Continuation frame for a suspended MultiBranchFlowCollector.emit call; it keeps the emitter, the
 * value delivered on resume and the label of the suspension point.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.paging.MultiBranchFlowCollector;

public final class EmitStateB2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final MultiBranchFlowCollector emitter;

   public EmitStateB2(MultiBranchFlowCollector emitter, Continuation completion) {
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
