/*
 * Keeps the position of a loop inside GenreListConverter.convert across a suspension: the
 * iterator, a Serializable value and the resumed result.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import converters.GenreListConverter;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {

    public Object result;
    public Iterator iterator;
    public final GenreListConverter owner;
    public int flags;
    public Serializable value;

    public IteratorContinuation(GenreListConverter entryKey, Continuation continuation) {
        super(continuation);
        this.owner = entryKey;
    }

    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of flags so convert treats the call as a resume.
        this.flags |= Integer.MIN_VALUE;
        // convert is static and takes the owner explicitly; its other two arguments are null on
        // resume, so the saved iterator and value carry the loop on.
        return GenreListConverter.convert(this.owner, null, null, this);
    }
}
