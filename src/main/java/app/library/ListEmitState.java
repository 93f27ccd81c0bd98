/*
 * Continuation frame for a suspended ItemStreamer.fetchItems call; the items field keeps a list
 * across the suspension, next to the result and label.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class ListEmitState extends ContinuationImpl {
   public List items;
   public Object result;
   public int label;
   public final ItemStreamer streamer;

   public ListEmitState(ItemStreamer streamer, Continuation completion) {
      super(completion);
      this.streamer = streamer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and re-enters fetchItems with null arguments and this frame, so
      // the call resumes from its saved label.
      this.label |= Integer.MIN_VALUE;
      return this.streamer.fetchItems(null, null, this);
   }
}
