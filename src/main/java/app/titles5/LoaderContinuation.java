/*
 * Holds the suspended state of EpisodeListLoader.fetchEpisodes and resumes it with this object. No
 * locals need saving across the suspension.
 */
package app.titles5;

import app.coroutines.context.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EpisodeListLoader this$0;

    public LoaderContinuation(EpisodeListLoader episodeListLoader, e_2 continuation) {
        super(continuation);
        this.this$0 = episodeListLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption, so fetchEpisodes ignores the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchEpisodes(null, this);
    }
}
