package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl (a suspend function's resumption frame) under the name the files use. */
public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
