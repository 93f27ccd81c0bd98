/*
 * Suspension frame for EpisodeProgressCollector.emit, keeping previous, episode, videoSelection
 * and the downstream selection collector across suspensions. invokeSuspend stores the resumed
 * result, sets the sign bit of state and re-enters emit with a null value and this frame, so the
 * fields carry the data rather than the argument.
 */
package app.player2;

import ru.bramemex.aniblast.domain.models.Episode;
import ru.bramemex.aniblast.domain.models.TitleVideoSelection;

public final class PlayerSelectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object previous;
    public Episode episode;
    public TitleVideoSelection videoSelection;
    public Object result;
    public int state;
    public kotlinx.coroutines.flow.FlowCollector selection;
    public final EpisodeProgressCollector emitter;

    public PlayerSelectionContinuation(EpisodeProgressCollector emitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
