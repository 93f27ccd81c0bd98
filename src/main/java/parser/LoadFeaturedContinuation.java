/*
 * Suspension frame for MangaLibParser.loadFeatured that keeps the resume value in result and
 * re-enters loadFeatured through owner with this frame.
 */
package parser;

import app.domain.continuations.MangaLibParser;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationFrame;

public final class LoadFeaturedContinuation extends ContinuationFrame {

    public int label;

    public Object result;

    public final MangaLibParser owner;

    public LoadFeaturedContinuation(MangaLibParser owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646; the low bits still give 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFeatured(null, this);
    }

}
