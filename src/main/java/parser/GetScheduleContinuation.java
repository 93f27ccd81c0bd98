/*
 * Suspension frame for MangaLibParser.getSchedule: resuming saves the value in result and calls
 * getSchedule again through the final owner, not owner2.
 */
package parser;

import app.domain.continuations.MangaLibParser;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationFrame;

public final class GetScheduleContinuation extends ContinuationFrame {

    public int label;

    public final MangaLibParser owner;

    public Object result;

    public MangaLibParser owner2;

    public GetScheduleContinuation(MangaLibParser owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With label 1 this gives -2147483647; masking the sign bit off yields 1 again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSchedule(null, this);
    }

}
