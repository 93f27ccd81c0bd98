/*
 * Holds the suspended state of MultiBranchFlowCollector.emit: on resume it stores the result, sets
 * the sign bit of label and calls emit again with null and itself.
 */
package app.ui;

import kotlin.coroutines.Continuation;

import app.paging.MultiBranchFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final MultiBranchFlowCollector this$0;

   public EmitContinuation(MultiBranchFlowCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
