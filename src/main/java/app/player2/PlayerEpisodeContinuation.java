/*
 * Suspension frame for EpisodeSelectionCollector.handleEpisode, where episode and previous keep
 * values across the suspension. invokeSuspend stores the result, sets state's sign bit and calls
 * handleEpisode again with null and this frame.
 */
package app.player2;

import ru.bramemex.aniblast.domain.models.Episode;

public final class PlayerEpisodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Episode episode;
    public Object previous;
    public Object result;
    public int state;
    public final EpisodeSelectionCollector emitter;

    public PlayerEpisodeContinuation(EpisodeSelectionCollector emitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.emitter.handleEpisode(null, this);
    }
}
