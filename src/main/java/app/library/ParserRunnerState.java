/*
 * Continuation frame for a suspended ShikiLinkResolver.resolveShikiLink call; the source field
 * keeps a resolver across the suspension, next to the result and label.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParserRunnerState extends ContinuationImpl {
   public ShikiLinkResolver source;
   public Object result;
   public int label;
   public final ShikiLinkResolver runner;

   public ParserRunnerState(ShikiLinkResolver runner, Continuation completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and re-enters resolveShikiLink with a null argument and this
      // frame, so it resumes from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.runner.resolveShikiLink(null, this);
   }
}
