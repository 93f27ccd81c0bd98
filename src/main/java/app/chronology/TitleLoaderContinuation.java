/*
 * Suspended state for StreamResolver.resolveStreams: the public fields hold that call's working
 * values (title key and id, collections, iterator, chronology, loop index) between suspensions,
 * and invokeSuspend re-enters resolveStreams with this object.
 */
package app.chronology;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

import ru.bramemex.aniblast.domain.models.TitleChronology;

public final class TitleLoaderContinuation extends ContinuationImpl {

    public StreamResolver stepFunction;
    public String titleKey;
    public Long titleId;
    public Collection collected;
    public Iterator iterator;
    public TitleChronology chronology;
    public Object current;
    public Collection items;
    public int index;
    public Object result;
    public int label;

    public final StreamResolver owner;

    public TitleLoaderContinuation(StreamResolver streamResolver, Continuation continuation) {
        super(continuation);
        this.owner = streamResolver;

    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering. resolveStreams then gets only nulls
        // plus this object, so it must read its progress from label and the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveStreams(
                null,
                null,
                null,
                this
        );
    }
}
