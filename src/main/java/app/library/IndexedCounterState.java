/*
 * Continuation frame for a suspended ChapterPagingSourceImpl.loadPage call; the index field
 * carries an int across the suspension, next to the result and label.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedCounterState extends ContinuationImpl {
   public int index;
   public Object result;
   public int label;
   public final ChapterPagingSourceImpl counter;

   public IndexedCounterState(ChapterPagingSourceImpl counter, Continuation completion) {
      super(completion);
      this.counter = counter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and re-enters loadPage with a null argument and this frame, so
      // paging resumes from its saved label.
      this.label |= Integer.MIN_VALUE;
      return this.counter.loadPage(null, this);
   }
}
