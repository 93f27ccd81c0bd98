/*
 * Shows or hides the fragment's filters container each time a title type is emitted, keeping it
 * visible only for ANIME. create stores the emitted type on a fresh instance and invokeSuspend
 * reads it back, so each emission is handled by its own object.
 */
package app.favorites;

import android.view.View;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import ru.bramemex.aniblast.domain.models.TitleType;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.FlowKt;

public final class FilterVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object titleType;
    public final BookmarkFragment owner;

    public FilterVisibilityCollector(BookmarkFragment bookmarkFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = bookmarkFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FilterVisibilityCollector filterVisibilityCollector = new FilterVisibilityCollector(this.owner, continuation);
        filterVisibilityCollector.titleType = obj;
        return filterVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterVisibilityCollector) create((TitleType) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TitleType titleType = (TitleType) this.titleType;
        View view = this.owner.getBinding().flFilters;
        Intrinsics.checkNotNullExpressionValue(view, "flFilters");
        // 0 is VISIBLE and 8 is GONE, so MANGA or any other non-ANIME type removes the container
        // from the layout rather than only hiding it.
        view.setVisibility(titleType == TitleType.ANIME ? 0 : 8);
        return Unit.INSTANCE;
    }
}
