package app.pagelists.actions;

import app.stateflow.ActionProvider;
import app.tasks.TaskLambda;
import app.ui.list2.CheckableItem;
import flow.Combiner;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import listdialog.AutoSelect;
import listdialog.ListsLoaded;
import listdialog.MembershipsLoaded;
import listdialog.SelectionToggled;
import listdialog.TitlePageListsState;
import listdialog.ViewState;
import ru.bramemex.aniblast.domain.models.TitleList;
import text.TextValueBuilder;

/**
 * The title page lists sheet's reducer (ScreenViewModelFactory case 11: the store's third part, and
 * apply() for its starting state). Stood nowhere; written from the results the store gives
 * (ListsLoaded and MembershipsLoaded from the source, SelectionToggled and AutoSelect from
 * app.titlelist.ActionReducer kind 2) and what the sheet reads: one checkable row per list, ticked
 * when selected, whose click sends ToggleListClick (TaskLambda's default case) through actions.
 */
public final class PageListsStateHolder implements Combiner<Object, Object> {
    public final ActionProvider actions;

    public PageListsStateHolder(ActionProvider actions) {
        this.actions = actions;
    }

    @Override
    public final Object combine(Object result, Object previous) {
        TitlePageListsState state = (TitlePageListsState) previous;
        if (result instanceof ListsLoaded) {
            state = TitlePageListsState.copy$default(state, ((ListsLoaded) result).lists, null, null, false, null, 480);
        } else if (result instanceof MembershipsLoaded) {
            // The title's stored lists are its first selection; later changes of them (the apply
            // itself) leave the user's choice as it is.
            if (state.isMembershipsInitialized) {
                return state;
            }
            Set listIds = ((MembershipsLoaded) result).listIds;
            state = TitlePageListsState.copy$default(state, null, listIds, listIds, true, null, 272);
        } else if (result instanceof SelectionToggled) {
            Set<Object> selected = new LinkedHashSet<>(state.selectedIds);
            Long listId = ((SelectionToggled) result).listId;
            if (!selected.remove(listId)) {
                selected.add(listId);
            }
            state = TitlePageListsState.copy$default(state, null, null, selected, false, null, 432);
        } else if (result instanceof AutoSelect) {
            // A list made from the sheet is ticked at once.
            Set<Object> selected = new LinkedHashSet<>(state.selectedIds);
            selected.add(((AutoSelect) result).listId);
            state = TitlePageListsState.copy$default(state, null, null, selected, false, null, 432);
        } else {
            return state;
        }
        return apply(state);
    }

    /** The state with its rows built again from its lists and selection. */
    public final TitlePageListsState apply(TitlePageListsState state) {
        List<TitleList> lists = state.availableLists;
        ArrayList items = new ArrayList(lists.size());
        for (TitleList list : lists) {
            items.add(new CheckableItem(list.getId(), TextValueBuilder.fromString(list.getName()), state.selectedIds.contains(list.getId()), new TaskLambda(this, 28, list)));
        }
        return TitlePageListsState.copy$default(state, null, null, null, false, new ViewState(items), 240);
    }
}
