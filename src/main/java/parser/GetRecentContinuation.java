/*
 * Suspension frame for MangaLibParser.getRecent. Resuming saves the value in result and re-enters
 * getRecent via owner, the only parser reference this frame holds.
 */
package parser;

import app.domain.continuations.MangaLibParser;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationFrame;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class GetRecentContinuation extends ContinuationFrame {

    public int label;
    public final MangaLibParser owner;
    public Object result;

    public GetRecentContinuation(MangaLibParser owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE marks the frame while keeping its state number in the low
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRecent(null, this);
    }

}
