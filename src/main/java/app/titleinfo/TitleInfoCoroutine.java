/*
 * Coroutine body, run in a CoroutineScope, that builds a TitleInfo from a SimpleTitleInfoItem and
 * launches the title flow for it in that scope. Only the site, URL, poster, names and type come
 * from the item; the other fields get null, empty lists, an empty string, false or a rating built
 * from zeros. launchIn starts collecting without waiting, so the body finishes in one pass and
 * never suspends.
 */
package app.titleinfo;

import app.core.TaggedHolder2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.QualityImage;
import ru.bramemex.aniblast.domain.models.Rating;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleInfo;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class TitleInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SimpleTitleInfoItem $title;
    public final DependencyHolder $titleFlowServices;
    public final TitleType $titleType;
    public Object L$0;

    public TitleInfoCoroutine(final SimpleTitleInfoItem item, final DependencyHolder titleFlowServices, final TitleType titleType1, final Continuation $completion) {
        super(2, ($completion == null) ? null : $completion);
        this.$title = item;
        this.$titleFlowServices = titleFlowServices;
        this.$titleType = titleType1;
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        // Each start gets a fresh instance carrying the same captured title, holder and type, with
        // the scope kept in L$0 for invokeSuspend to read.
        final TitleInfoCoroutine coroutine = new TitleInfoCoroutine(this.$title, this.$titleFlowServices, this.$titleType, $completion);
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final TitleInfoCoroutine coroutine = (TitleInfoCoroutine)this.create((CoroutineScope)p1, (Continuation)p2);
        // The body never suspends, so invoke can run it directly and return Unit.
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any work is done.
        ResultKt.throwOnFailure(p0);
        p0 = this.L$0;
        final CoroutineScope scope = (CoroutineScope)p0;
        final SimpleTitleInfoItem $title = (SimpleTitleInfoItem)this.$title;
        p0 = $title.getSite();
        final SimpleTitleInfoItem $title$iv = (SimpleTitleInfoItem)this.$title;
        final String url = $title$iv.getUrl();
        final SimpleTitleInfoItem $title$iv$iv = (SimpleTitleInfoItem)this.$title;
        final QualityImage poster = $title$iv$iv.getPoster();
        final SimpleTitleInfoItem $title$iv$iv$iv = (SimpleTitleInfoItem)this.$title;
        final Names names = $title$iv$iv$iv.getNames();
        final List genres = CollectionsKt.emptyList();
        final TitleInfo resolvedTitle$iv = new TitleInfo((Site)p0, url, null, poster, null, names, null, null, genres, null, null, $title$iv$iv$iv.getType(), null, new Rating(0.0f, 0), null, "", CollectionsKt.emptyList(), null, CollectionsKt.emptyList(), null, null, CollectionsKt.emptyList(), null, false, null, false);
        // primary is cast to TaggedHolder2, so the holder must come from the TaggedHolder2
        // constructor or this throws ClassCastException.
        p0 = ((TaggedHolder2)this.$titleFlowServices.primary).createTitleFlow(resolvedTitle$iv, (TitleType)this.$titleType);
        // Collection runs until the flow completes or the scope is cancelled.
        FlowKt.launchIn((Flow)p0, scope);
        return Unit.INSTANCE;
    }
}
