package parser;

import app.domain.continuations.MangaLibParser;

import continuation.ContinuationRef;

import coroutines.ContinuationFrame;

public final class GetScheduleContinuation extends ContinuationFrame {

    public int label;

    public final MangaLibParser owner;

    public Object result;

    public MangaLibParser owner2;

    public GetScheduleContinuation(MangaLibParser owner, ContinuationRef continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the resumed value and sets the sign bit of label, then re-enters getSchedule with
     * this same frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSchedule(null, this);
    }

}
