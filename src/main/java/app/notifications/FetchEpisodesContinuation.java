/*
 * Saved state for the worker's doWork between suspensions: the source titles and related
 * references, the last result and the step label.
 */
package app.notifications;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import ru.bramemex.aniblast.notifications.new_episodes.NewEpisodesWorker;

public final class FetchEpisodesContinuation extends ContinuationImpl {
    public NewEpisodesWorker episodes;
    public Object result;
    public List<String> sourceTitles;
    public NewEpisodesWorker titles;
    public final NewEpisodesWorker worker;
    public int label;

    public FetchEpisodesContinuation(NewEpisodesWorker newEpisodesWorker, Continuation continuation) {
        super(continuation);
        this.worker = newEpisodesWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the result, sets label's top bit and calls doWork again with this object, so the
        // call resumes from the saved step.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
