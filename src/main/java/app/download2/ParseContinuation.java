/*
 * Continuation for SegmentDownloader.downloadSegment, with fields for a body, a URL, a
 * Serializable stream, a Closeable reader and a SegmentDownloader.
 */
package app.download2;

import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of SegmentDownloader.downloadSegment.
public final class ParseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object body;
    public String url;
    public Serializable stream;
    public Closeable reader;
    public SegmentDownloader parser;
    public final SegmentDownloader owner;

    public ParseContinuation(SegmentDownloader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        // The four leading arguments are null; this continuation is the only input besides them.
        return owner.downloadSegment(null, null, null, null, this);
    }
}
