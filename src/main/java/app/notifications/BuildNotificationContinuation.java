/*
 * Holds the state of the worker's buildRemoteViews while it is paused: the episodes being handled,
 * the poster, the partly built views and the title, with label recording the step.
 */
package app.notifications;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import ru.bramemex.aniblast.domain.models.AnimeNewEpisodeItem;
import ru.bramemex.aniblast.notifications.new_episodes.NewEpisodesWorker;

public final class BuildNotificationContinuation extends ContinuationImpl {
    public AnimeNewEpisodeItem currentEpisode;
    public NewEpisodesWorker episodes;
    public List<AnimeNewEpisodeItem> episodeList;
    public AnimeNewEpisodeItem nextEpisode;
    public Object result;
    public Bitmap poster;
    public RemoteViews remoteViews;
    public String title;
    public final NewEpisodesWorker worker;
    public int label;

    public BuildNotificationContinuation(NewEpisodesWorker newEpisodesWorker, Continuation continuation) {
        super(continuation);
        this.worker = newEpisodesWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed result and sets the top bit of label, then calls buildRemoteViews
        // again, passing null for its other two arguments and this object as the only input.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.buildRemoteViews(null, null, this);
    }
}
