/*
 * Continuation frame for a suspended MangaRepository.loadMangaTitle call; the source field keeps a
 * repository across the suspension, next to the result and label.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateD1 extends ContinuationImpl {
   public MangaRepository source;
   public Object result;
   public int label;
   public final MangaRepository emitter;

   public EmitStateD1(MangaRepository emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and re-enters loadMangaTitle with a null argument and this
      // frame, so the call resumes from its saved label.
      this.label |= Integer.MIN_VALUE;
      return this.emitter.loadMangaTitle(null, this);
   }
}
