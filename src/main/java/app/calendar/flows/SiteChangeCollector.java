/*
 * A coroutine body runs for each emitted Site and rebuilds the filter chips of the presenter's
 * current filter state. create copies the presenter into a fresh instance bound to the given
 * continuation. invoke builds that instance and runs invokeSuspend at once with Unit.
 * invokeSuspend never suspends: it loads the filters and sets them as a list on filterChips. The
 * site value itself is never read.
 */
package app.calendar.flows;

import kotlin.coroutines.Continuation;
import app.reader.ReaderFilterSource;
import app.titles5.TitleFilterState;
import collections.CollectionUtils2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.coroutines.CoroutineUtils;

import java.util.List;

import ru.bramemex.aniblast.domain.models.Site;

public final class SiteChangeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReaderFilterSource presenter;

    public SiteChangeCollector(ReaderFilterSource readerFilterPresenter, Continuation continuation) {
        // The arity is 2: the emitted site and the continuation.
        super(2, continuation);
        this.presenter = readerFilterPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SiteChangeCollector(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SiteChangeCollector)create((Site)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, that failure is rethrown here before any
        // filter work.
        CoroutineUtils.throwOnFailure(obj);
        ReaderFilterSource readerFilterSource = this.presenter;
        TitleFilterState titleFilterState = ReaderFilterSource.selectFilters(readerFilterSource);
        // The loaded filters are turned into a List before they are set, so the chips always
        // receive a list value.
        List itemsInView = CollectionUtils2.toList(titleFilterState.loadFilters());
        titleFilterState.filterChips.setValue(itemsInView);

        return Unit.INSTANCE;
    }
}
