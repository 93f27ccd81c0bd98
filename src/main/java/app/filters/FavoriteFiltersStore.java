/*
 * Keeps one MutableStateFlow of FavoriteFilters per TitleType, created on first use with DEFAULT.
 * reset and setFilters write to that same flow, so collectors of getState see the new value.
 */
package app.filters;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import ru.bramemex.aniblast.domain.models.TitleType;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FavoriteFiltersStore implements FiltersRepository {

    public final ConcurrentHashMap stateByType = new ConcurrentHashMap();

    public final MutableStateFlow getState(TitleType titleType) {
        ConcurrentHashMap states = stateByType;
        Object state = states.get(titleType);
        if (state == null) {
            state = StateFlowKt.MutableStateFlow(FavoriteFilters.DEFAULT);
            // putIfAbsent keeps a single flow per type when two threads miss at once; the losing
            // thread drops its new flow and returns the winner's.
            Object existing = states.putIfAbsent(titleType, state);
            if (existing != null) {
                state = existing;
            }
        }
        return (MutableStateFlow) state;
    }

    public final void reset(TitleType titleType) {
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        MutableStateFlow flow = getState(titleType);
        FavoriteFilters defaults = FavoriteFilters.DEFAULT;
        // A StateFlow ignores a value equal to the current one, so resetting filters that are
        // already default emits nothing.
        flow.setValue(defaults);
    }

    public final void setFilters(TitleType titleType, FavoriteFilters filters) {
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        getState(titleType).setValue(filters);
    }
}
