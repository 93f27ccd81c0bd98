package app.favorites;

import app.coroutine.D_2;

import app.coroutines.context.e_2;

import app.paging.FlowLambda;

import x7.U0_2;

import y7.r_2;

import J1.b_2;

import d7.i_2;

import k7.p_2;

import X6.x_2;

public final class FavoritesCollector extends i_2 implements p_2 {
    public Object state;
    public final BookmarkFragment owner;

    public FavoritesCollector(BookmarkFragment bookmarkFragment, e_2 continuation) {
        super(2, continuation);
        this.owner = bookmarkFragment;
    }

    @Override // d7.i_2
    public final e_2 create(Object obj, e_2 continuation) {
        FavoritesCollector favoritesCollector = new FavoritesCollector(this.owner, continuation);
        favoritesCollector.state = obj;
        return favoritesCollector;
    }

    @Override // k7.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((FavoritesCollector) create((D_2) obj, (e_2) obj2)).invokeSuspend(x_2.a);
    }

    @Override // d7.i_2
    public final Object invokeSuspend(Object obj) {
        b_2.D0(obj);
        // The received scope is where the chained collection is launched.
        D_2 coroutineScope = (D_2) this.state;
        U0_2 mutableStateFlow = this.owner.titleFlow;
        // Title type changes drive filter visibility first, and the resulting flow then feeds the
        // badge counter.
        r_2 F0 = b_2.F0(b_2.k0(new FilterVisibilityCollector(this.owner, null), mutableStateFlow), new FlowLambda(null, this.owner, 3));
        b_2.g0(b_2.k0(new BadgeCountCollector(this.owner, null), F0), coroutineScope);
        return x_2.a;
    }
}
