/*
 * Continuation for CoubParser.getVideo that also keeps a CoubParser in source. Resuming saves the
 * delivered value, sets label's sign bit and calls getVideo on owner with itself.
 */
package app.cache2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of CoubParser.getVideo.
public final class CacheReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CoubParser source;
    public final CoubParser owner;

    public CacheReadContinuation(CoubParser owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.getVideo(null, this);
    }
}
