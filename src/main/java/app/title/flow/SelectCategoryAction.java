/*
 * Coroutine body run when the favourites screen gets a category click. It compares the clicked
 * category with the one selected before the click and clears that title type's filters when they
 * differ. It then publishes the new category into the per-title-type flow kept in the registry,
 * creating that flow on first use. Both collaborators are read through the StateReducer it was
 * built with and cast to the favourites types, so it needs a reducer built with the favourites
 * constructor.
 */
package app.title.flow;

import kotlin.coroutines.Continuation;
import app.favorites.CategoryId;
import app.favorites.ConcurrentRegistry;
import app.favorites.FavoritesTab;
import app.favorites2.CategoryClickEvent;
import app.favorites2.FavoritesState;
import app.favorites2.UserAction;
import app.filters.FavoriteFiltersStore;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import app.coroutines.CoroutineUtils;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

import ru.bramemex.aniblast.domain.models.TitleType;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SelectCategoryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoritesState previousState;
    public final UserAction action;
    public final StateReducer reducer;

    public SelectCategoryAction(FavoritesState favoritesState, UserAction userAction, StateReducer stateReducer, Continuation continuation) {
        super(2, continuation);
        this.previousState = favoritesState;
        this.action = userAction;
        this.reducer = stateReducer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectCategoryAction(this.previousState, this.action, this.reducer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh copy and returns Unit; the collector passed in is only
        // cast, so nothing is emitted downstream.
        SelectCategoryAction lambda = (SelectCategoryAction) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // This cast is unchecked; StateReducer builds this lambda only for a CategoryClickEvent,
        // and any other action would throw ClassCastException here.
        CategoryClickEvent event = (CategoryClickEvent) this.action;
        // The comparison uses the state from before this click, so clicking the category that is
        // already selected keeps the filters.
        boolean sameCategory = Intrinsics.areEqual(this.previousState.selectedCategory, event.categoryId);
        TitleType titleType = this.previousState.titleType;
        // switching to another category drops the filters of this title type
        if (!sameCategory) {
            ((FavoriteFiltersStore) this.reducer.store).reset(titleType);
        }
        ConcurrentRegistry registry = (ConcurrentRegistry) this.reducer.holder;
        CategoryId categoryId = event.categoryId;
        // Throws NullPointerException if the reducer's holder is null.
        registry.getClass();
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        Intrinsics.checkNotNullParameter(categoryId, "category");
        // A check-then-insert race is settled by putIfAbsent. If another thread stored a flow
        // first, that flow is used, so every caller writes to one flow per title type. A newly
        // created flow starts at the "all" category (FavoritesTab).
        ConcurrentHashMap categoryFlows = registry.cache;
        Object categoryFlow = categoryFlows.get(titleType);
        if (categoryFlow == null) {
            categoryFlow = StateFlowKt.MutableStateFlow(FavoritesTab.INSTANCE);
            Object existing = categoryFlows.putIfAbsent(titleType, categoryFlow);
            if (existing != null) {
                categoryFlow = existing;
            }
        }
        ((MutableStateFlow) categoryFlow).setValue(categoryId);
        return Unit.INSTANCE;
    }
}
