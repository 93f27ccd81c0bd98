/*
 * Reducer for the list-management screen. combine folds one result into the previous
 * ListsManageState and, for the four result types it handles, rebuilds the view state with
 * mapTitleLists. mapTitleLists picks the header text from the title type and turns each TitleList
 * into a CustomTitleItem with a display name, a pluralised count and two TitleEventDispatcher
 * callbacks bound to this reducer and that list. Its only field is the ActionsHolder it was given.
 */
package app.titles.ui;

import app.collections.CollectionUtils;
import app.lists.manage.DeleteCommitted;
import app.lists.manage.DeleteRequested;
import app.lists.manage.ItemMoved;
import app.lists.manage.ListsLoaded;
import app.lists.manage.ListsManageState;
import flow.Combiner;
import app.lists.manage.ViewState;
import kotlin.jvm.internal.Intrinsics;
import app.strings.PluralTextSource;
import text.TextSource;
import text.TextValueBuilder;
import app.ui.list3.CustomTitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ru.bramemex.aniblast.domain.models.TitleList;
import ru.bramemex.aniblast.domain.models.TitleListKind;
import ru.bramemex.aniblast.domain.models.TitleType;

public class TitleListReducer implements Combiner<Object, Object> {
    public final ActionsHolder actionProvider;

    public TitleListReducer(ActionsHolder actionProvider) {
        Intrinsics.checkNotNullParameter(actionProvider, "actionProvider");
        this.actionProvider = actionProvider;
    }

    /**
     * The store's reducer (ScreenViewModelFactory case 7 sets it, wrapped as BinderWrapper there):
     * folds each result into the state and builds its view state again. Stood nowhere; written from
     * the results the store gives (ListsLoaded from the source, DeleteRequested, DeleteCommitted
     * and ItemMoved from ActionReducer kind 1) and the state's fields. Other results leave it as is.
     */
    @Override
    public final Object combine(Object result, Object previous) {
        ListsManageState state = (ListsManageState) previous;
        if (result instanceof ListsLoaded) {
            // The loaded lists and their per-id counts are passed to copy together, so the items
            // built below see matching lists and counts.
            state = ListsManageState.copy(state, ((ListsLoaded) result).lists, ((ListsLoaded) result).counts, null, null, 0x30);
        } else if (result instanceof DeleteRequested) {
            state = ListsManageState.copy(state, null, null, ((DeleteRequested) result).list, null, 0x2c);
        } else if (result instanceof DeleteCommitted) {
            state = ListsManageState.copy(state, null, null, null, null, 0x2c);
        } else if (result instanceof ItemMoved) {
            // The move works on a copy, so the previous state's list is left unchanged, and
            // toPosition is applied after the removal. Example: [A, B, C] moving 0 to 2 removes A
            // to give [B, C], then inserts at 2 to give [B, C, A]. A position out of range throws
            // IndexOutOfBoundsException.
            ArrayList<TitleList> moved = new ArrayList<>(state.lists);
            moved.add(((ItemMoved) result).toPosition, moved.remove(((ItemMoved) result).fromPosition));
            state = ListsManageState.copy(state, moved, null, null, null, 0x38);
        } else {
            // Unrecognised results return the previous state object itself and skip the view
            // rebuild.
            return state;
        }
        // Every handled result rebuilds the items from the new state, so the view state follows
        // the lists and counts just folded in.
        return mapTitleLists(state);
    }

    public final ListsManageState mapTitleLists(ListsManageState state) {
        TitleType type = state.titleType;
        // string resource of the screen header
        int headerResId;
        // Only ANIME and MANGA have a header; any other title type throws
        // NoWhenBranchMatchedException.
        switch (type) {
            case ANIME:
                headerResId = 2131952022;
                break;
            case MANGA:
                headerResId = 2131952023;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        
        Iterable<TitleList> titleLists = state.lists;
        // The list count is used as a capacity hint, with 10 passed to the helper as its fallback.
        ArrayList items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(titleLists, 10));
        
        for (TitleList titleList : titleLists) {
            Long listId = titleList.getId();
            // A list id with no entry in counts is shown as 0 titles.
            Integer num = (Integer) state.counts.get(listId);
            int intValue = 0;
            if (num != null) {
                intValue = num.intValue();
            }
            // True only for Custom kinds; every base kind gets false.
            boolean kind = titleList.getKind() instanceof TitleListKind.Custom;
            long id = titleList.getId();
            TitleListKind titleListKind = titleList.getKind();
            TextSource customTitleItemKind = null;
            // Base kinds use a string resource that differs between anime and manga and takes no
            // format arguments. Custom lists show their stored name as plain text, and any other
            // kind throws.
            if (Intrinsics.areEqual(titleListKind, TitleListKind.Base.Watching.INSTANCE)) {
                int nameResId = type == TitleType.ANIME ? 2131952015 : 2131952016;
                List listOf = CollectionUtils.listOf(new Serializable[0]);
                customTitleItemKind = new TextValueBuilder(nameResId, listOf);
            } else if (Intrinsics.areEqual(titleListKind, TitleListKind.Base.Planned.INSTANCE)) {
                int nameResId = type == TitleType.ANIME ? 2131952011 : 2131952012;
                List listOf = CollectionUtils.listOf(new Serializable[0]);
                customTitleItemKind = new TextValueBuilder(nameResId, listOf);
            } else if (Intrinsics.areEqual(titleListKind, TitleListKind.Base.Watched.INSTANCE)) {
                int nameResId = type == TitleType.ANIME ? 2131952013 : 2131952014;
                List listOf = CollectionUtils.listOf(new Serializable[0]);
                customTitleItemKind = new TextValueBuilder(nameResId, listOf);
            } else {
                if (!Intrinsics.areEqual(titleListKind, TitleListKind.Custom.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                customTitleItemKind = TextValueBuilder.fromString(titleList.getName()); // (CoroutineUtils.plainText)
            }
            
            // The count both picks the plural form and fills its one argument, so 3 titles gives
            // quantity 3 with argument 3.
            List listOf = CollectionUtils.listOf(new Serializable[]{Integer.valueOf(intValue)});
            // plural resource for the number of titles in the list
            PluralTextSource launch = new PluralTextSource(2131820550, intValue, listOf);
            // Both dispatchers share this reducer and the same list and differ only by their
            // trailing 0 or 1.
            TitleEventDispatcher function0 = new TitleEventDispatcher(this, titleList, 0);
            TitleEventDispatcher titleEventDispatcher = new TitleEventDispatcher(this, titleList, 1);
            
            // Items keep the order of state.lists, so a moved list shows at its new position.
            items.add(new CustomTitleItem(id, customTitleItemKind, launch, kind, function0, titleEventDispatcher));
        }
        
        // Only the view state is passed to copy here; the other values come from the state given
        // to this method.
        return ListsManageState.copy(state, null, null, null, new ViewState(headerResId, (List) items), 31);
    }
}
