/*
 * Suspension state for EpisodeDownloadResolver.resolve. It keeps the resolver's locals, including
 * a VideoSource, in its L$ and I$ fields, records the resumed result and calls resolve again with
 * this object.
 */
package download;

import java.io.Serializable;

import ru.bramemex.aniblast.domain.models.VideoSource;

import app.coroutines.context.e_2;

public final class ResolveSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EpisodeDownloadResolver L$0;
    public Object L$1;
    public Serializable L$2;
    public Serializable L$3;
    public VideoSource L$4;
    public int I$0;
    public Object result;
    public int label;
    public final EpisodeDownloadResolver this$0;

    public ResolveSourceContinuation(EpisodeDownloadResolver episodeDownloadResolver, e_2 continuation) {
        super(continuation);
        this.this$0 = episodeDownloadResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set on top of its current value before resolve is called again.
        this.label |= Integer.MIN_VALUE;
        // This continuation is the only argument that is neither null nor zero.
        return this.this$0.resolve(null, null, 0, 0, null, null, null, this);
    }
}
