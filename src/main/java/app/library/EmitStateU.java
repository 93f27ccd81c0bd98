/*
 * Continuation frame for a suspended MultiBranchFlowCollector.emit call. Besides the result and
 * label, it keeps a downstream FlowCollector and two CharacterInfo values so they survive the
 * suspension.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import app.paging.MultiBranchFlowCollector;
import ru.bramemex.aniblast.domain.models.CharacterInfo;

public final class EmitStateU extends ContinuationImpl {
   public FlowCollector collector;
   public CharacterInfo info;
   public CharacterInfo other;
   public Object result;
   public int label;
   public final MultiBranchFlowCollector emitter;

   public EmitStateU(MultiBranchFlowCollector emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and re-enters emit with a null value and this frame, so the
      // call resumes from its saved label and fields.
      this.label |= Integer.MIN_VALUE;
      return this.emitter.emit(null, this);
   }
}
