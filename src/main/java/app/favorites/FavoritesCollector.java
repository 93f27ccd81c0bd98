package app.favorites;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.FlowKt;

import d7.i_2;

import k7.p_2;

import kotlin.Unit;

import ru.bramemex.aniblast.domain.models.TitleType;

public final class FavoritesCollector extends i_2 implements p_2 {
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
        // The received scope is where the chained collection is launched.
        CoroutineScope coroutineScope = (CoroutineScope) this.state;
        MutableStateFlow mutableStateFlow = this.owner.getTitleFlow();
        // Title type changes drive filter visibility first, and the resulting flow then feeds the
        // badge counter.
        // For each title type the latest filters of that type from the screen's filter store
        // (app.paging.FlowLambda's kind 3, a hub of other flows' kinds that stands out of the
        // build, emits all of router.getState(titleType)).
        BookmarkFragment owner = this.owner;
        Flow F0 = FlowKt.transformLatest(FlowKt.onEach(mutableStateFlow, new FilterVisibilityCollector(owner, null)),
                (collector, titleType, continuation) -> FlowKt.emitAll((FlowCollector) collector, owner.getRouter().getState((TitleType) titleType), (Continuation) continuation));
        FlowKt.launchIn(FlowKt.onEach(F0, new BadgeCountCollector(owner, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
