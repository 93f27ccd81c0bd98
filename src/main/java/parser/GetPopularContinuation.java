/*
 * Suspension frame for MangaLibParser.getPopular that saves the resume value in result and
 * re-enters getPopular through owner2 with a null first argument.
 */
package parser;

import app.domain.continuations.MangaLibParser;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationFrame;

public final class GetPopularContinuation extends ContinuationFrame {

    public int label;
    public MangaLibParser owner;
    public final MangaLibParser owner2;
    public Object result;

    public GetPopularContinuation(MangaLibParser owner, Continuation continuation) {
        super(continuation);
        this.owner2 = owner;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 3 turns into -2147483645; the state survives in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.getPopular(null, this);
    }

}
