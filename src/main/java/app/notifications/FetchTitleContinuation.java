/*
 * Saved state for the worker's showNotification while it is suspended, keeping the title, the
 * poster url, the last result and the step label.
 */
package app.notifications;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.bramemex.aniblast.notifications.new_episodes.NewEpisodesWorker;

public final class FetchTitleContinuation extends ContinuationImpl {
    public NewEpisodesWorker episodes;
    public Object result;
    public String posterUrl;
    public String title;
    public final NewEpisodesWorker worker;
    public int label;

    public FetchTitleContinuation(NewEpisodesWorker newEpisodesWorker, Continuation continuation) {
        super(continuation);
        this.worker = newEpisodesWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result, sets label's top bit and calls showNotification again, with null as
        // its first argument and this object as the continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.showNotification(null, this);
    }
}
