/*
 * Counts how many favourite filters are active each time a filter state is emitted, and shows that
 * number on the owning fragment's filters badge. create copies the emitted FavoriteFilters into
 * filterState on a fresh instance. invoke runs that instance, and invokeSuspend reads the state
 * back and updates the view.
 */
package app.favorites;

import android.view.View;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import model.watch.WatchStatus;

import kotlin.Unit;

import app.filters.FavoriteFilters;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.FlowKt;

import java.util.Collection;

public final class BadgeCountCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object filterState;
    public final BookmarkFragment owner;

    public BadgeCountCollector(BookmarkFragment bookmarkFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = bookmarkFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BadgeCountCollector badgeCountCollector = new BadgeCountCollector(this.owner, continuation);
        badgeCountCollector.filterState = obj;
        return badgeCountCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BadgeCountCollector) create((FavoriteFilters) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FavoriteFilters filterState = (FavoriteFilters) this.filterState;
        // Each of the three filter groups adds at most one, so the count runs from 0 to 3. For
        // example, a status other than ALL, with genres picked and no years, gives 2.
        int i = filterState.watchStatus != WatchStatus.ALL ? 1 : 0;
        if (!((Collection) filterState.selectedYears).isEmpty()) {
            i++;
        }
        if (!((Collection) filterState.selectedGenres).isEmpty()) {
            i++;
        }
        View view = this.owner.getBinding().tvFiltersBadge;
        Intrinsics.checkNotNullExpressionValue(view, "tvFiltersBadge");
        // 8 is GONE and 0 is VISIBLE, so with nothing active the badge leaves the layout. The text
        // is only rewritten when there is a number to show.
        view.setVisibility(i <= 0 ? 8 : 0);
        if (i > 0) {
            this.owner.getBinding().tvFiltersBadge.setText(String.valueOf(i));
        }
        return Unit.INSTANCE;
    }
}
