/*
 * Starts, inside a given coroutine scope, the pipeline that keeps the favourites screen's filter
 * controls in step with the selected title type. Every title type emitted by the fragment's
 * titleFlow first toggles the filter container. It is then mapped through transformLatest and
 * FlowLambda to a stream of filter states. Each state emitted there updates the badge count, so
 * one launched job drives both views.
 */
package app.favorites;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.paging.FlowLambda;
import app.coroutines.CoroutineUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.Flow;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FavoritesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final BookmarkFragment owner;

    public FavoritesCollector(BookmarkFragment bookmarkFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = bookmarkFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FavoritesCollector favoritesCollector = new FavoritesCollector(this.owner, continuation);
        favoritesCollector.state = obj;
        return favoritesCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavoritesCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // create stored the receiver scope here, and the collection launched below runs as long as
        // that scope does.
        CoroutineScope coroutineScope = (CoroutineScope) this.state;
        MutableStateFlow mutableStateFlow = this.owner.titleFlow;
        // Title type changes drive filter visibility first, and the resulting flow then feeds the
        // badge counter.
        // (b_2.F0: transformLatest; for each title type FlowLambda kind 3 emits the latest filters
        // of that type from the screen's filter store)
        Flow F0 = CoroutineUtils.transformLatest(FlowKt.onEach(mutableStateFlow, new FilterVisibilityCollector(this.owner, null)), new FlowLambda(null, this.owner, 3));
        // launchIn starts collection as its own job and returns at once, so this block finishes
        // without waiting for any emission.
        FlowKt.launchIn(FlowKt.onEach(F0, new BadgeCountCollector(this.owner, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
