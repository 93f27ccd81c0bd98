/*
 * Wraps an upstream flow and, on each collect, collects that upstream through one of three adapter
 * collectors picked by kind. Each adapter is given the downstream collector and three context
 * values. Kind 0 adapts chapter data, kind 1 title results, and any other kind episode progress.
 */
package app.chapters;

import w7.FlowSink;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.player2.EpisodeProgressCollector;
import android.support.v4.media.PlayerSetup;
import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.TitleInfo;
import ru.bramemex.aniblast.domain.models.TitleType;
import app.titles3.TitleResultCollector;
import app.titles3.TitleStateFactory;

public final class FlowDelegate implements Flow {
    public final int kind;
    public final Flow delegate;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The types of first, second and third depend on kind and are only cast in collect, so a
     * mismatch fails there, not here.
     */
    public FlowDelegate(Flow flow, Object first, Object second, Object third, int kind) {
        super();
        this.kind = kind;
        this.delegate = flow;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Flow flow = this.delegate;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Object chapterResult = flow.collect(new ChapterFlowCollector(flowCollector, (MangaChaptersProvider) first, (String) second, (FlowSink) third), continuation);
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Passing COROUTINE_SUSPENDED through lets the caller suspend until the upstream
                // finishes; any other result means collection completed and is replaced by Unit.
                return chapterResult == suspendState ? chapterResult : unit;
            case 1:
                Object titleResult = flow.collect(new TitleResultCollector(flowCollector, (TitleInfo) first, (TitleStateFactory) second, (TitleType) third), continuation);
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return titleResult == suspendState2 ? titleResult : unit;
            default:
                Object episodeResult = flow.collect(new EpisodeProgressCollector(flowCollector, (PlayerSetup) first /* android.support.v4.media.d_2 of the decompiled code */, (AnimeInfo) second, (Integer) third), continuation);
                CoroutineSingletons suspendState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return episodeResult == suspendState3 ? episodeResult : unit;
        }
    }
}
