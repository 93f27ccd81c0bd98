/*
 * Suspension frame for MangaLibParser.getTitle. Its fields first, second, third, four, fifth, key
 * and owner2 are not assigned in this class. Resuming only saves the value in result, sets the
 * sign bit of label and re-enters getTitle via owner with null arguments.
 */
package parser;

import app.domain.continuations.MangaLibParser;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationFrame;

import ru.bramemex.aniblast.domain.models.ParseException;

public final class GetTitleContinuation extends ContinuationFrame {

    public Object fifth;
    public Object four;
    public Object first;
    public String key;
    public int label;
    public final MangaLibParser owner;
    public MangaLibParser owner2;
    public Object result;
    public Object second;
    public Object third;

    public GetTitleContinuation(MangaLibParser owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getTitle(null, null, this);
    }

}
