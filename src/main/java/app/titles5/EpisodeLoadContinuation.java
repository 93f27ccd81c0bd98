/*
 * Holds the paused state of EpisodeListLoader.buildEpisodeList across suspensions, and resumes it
 * with this object.
 */
package app.titles5;

import java.util.ArrayList;

import app.coroutines.context.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.Episode;

public final class EpisodeLoadContinuation extends ContinuationImpl {
    /**
     * The AnimeInfo, current Episode and partly built ArrayList are kept here so a suspension does
     * not lose them.
     */
    public AnimeInfo L$0;
    public Episode L$1;
    public ArrayList L$2;
    public Object result;
    public int label;
    public final EpisodeListLoader this$0;

    public EpisodeLoadContinuation(EpisodeListLoader episodeListLoader, e_2 continuation) {
        super(continuation);
        this.this$0 = episodeListLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption, so buildEpisodeList reads its state from this
        // object instead of from the two null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildEpisodeList(null, null, this);
    }
}
