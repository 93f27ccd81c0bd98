/*
 * Suspension frame for MangaLibParser.getAuthor. On resume the value goes into fifth rather than a
 * result field, and getAuthor is re-entered through owner with null arguments and this frame.
 */
package parser;

import app.domain.continuations.MangaLibParser;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationFrame;

public final class GetAuthorContinuation extends ContinuationFrame {

    public Object fifth;
    public String fourth;
    public int label;
    public final MangaLibParser owner;
    public MangaLibParser owner2;
    public String second;
    public Object first;
    public Object third;

    public GetAuthorContinuation(MangaLibParser owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.fifth = obj;
        // Label 2 becomes Integer.MIN_VALUE + 2 here; the low bits still hold the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAuthor(null, null, this);
    }

}
