/*
 * Continuation frame for a suspended ItemStreamer.loadItems call; the items field keeps a list
 * across the suspension, next to the result and label.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class ListProviderState extends ContinuationImpl {
   public List items;
   public Object result;
   public int label;
   public final ItemStreamer provider;

   public ListProviderState(ItemStreamer provider, Continuation completion) {
      super(completion);
      this.provider = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and re-enters loadItems with a null argument and this frame, so
      // the call resumes from its saved label.
      this.label |= Integer.MIN_VALUE;
      return this.provider.loadItems(null, this);
   }
}
