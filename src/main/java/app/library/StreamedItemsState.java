/*
 * Continuation frame for a suspended ItemStreamer.streamItems call. The source, items and iterator
 * fields keep the streamer, a collection and its position across suspensions, next to the result
 * and label.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

public final class StreamedItemsState extends ContinuationImpl {
   public ItemStreamer source;
   public Collection items;
   public Iterator iterator;
   public Object result;
   public int label;
   public final ItemStreamer streamer;

   public StreamedItemsState(ItemStreamer streamer, Continuation completion) {
      super(completion);
      this.streamer = streamer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and re-enters streamItems with a null argument and this frame,
      // so iteration resumes from the saved iterator.
      this.label |= Integer.MIN_VALUE;
      return this.streamer.streamItems(null, this);
   }
}
