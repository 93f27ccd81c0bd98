/*
 * Suspension frame for MangaLibParser.getSearchResults. key and owner are not assigned here;
 * resuming saves the value in result, then calls getSearchResults via owner2 with null, null and
 * 0.
 */
package parser;

import app.domain.continuations.MangaLibParser;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationFrame;

public final class GetSearchResultsContinuation extends ContinuationFrame {

    public String key;
    public MangaLibParser owner;
    public Object result;
    public int label;
    public final MangaLibParser owner2;

    public GetSearchResultsContinuation(MangaLibParser owner, Continuation continuation) {
        super(continuation);
        this.owner2 = owner;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; the state number is unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.getSearchResults(null, null, 0, this);
    }

}
