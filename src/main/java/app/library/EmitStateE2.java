/*
 * Continuation frame for a suspended TypedResultFlow.emit call; it keeps the collector, the value
 * delivered on resume and the label of the suspension point.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.TypedResultFlow;

public final class EmitStateE2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final TypedResultFlow collector;

   public EmitStateE2(TypedResultFlow collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and re-enters emit with a null value and this frame, which is
      // the Kotlin convention for resuming a suspended call.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
