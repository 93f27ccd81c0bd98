/*
 * One Reducer class serving three screens, chosen by kind: 0 for the list-name dialog, 1 for
 * managing lists, and any other value for the title-page lists dialog. reduce takes an action and
 * the previous state and returns a Flow of results. Plain clicks map to a single-value flow from
 * CoroutineUtils.flowOf. Submit, delete confirmation, reorder commit and apply instead build a
 * ColdFlow whose block hands this reducer, and with it the repository, to a helper. An action of a
 * type its branch does not list throws NoWhenBranchMatchedException.
 */
package app.titlelist;

import app.listname.CancelClick;
import app.listname.ListNameAction;
import app.listname.ListNameDialogState;
import app.listname.NameChanged;
import app.listname.NameUpdated;
import app.listname.SubmitClick;
import app.listname.Dismissed;

import app.lists.manage.BackClick;
import app.lists.manage.BackRequested;
import app.lists.manage.CreateClick;
import app.lists.manage.CreateRequested;
import app.lists.manage.DeleteClick;
import app.lists.manage.DeleteConfirmed;
import app.lists.manage.DeleteRequested;
import app.lists.manage.ItemMoved;
import app.lists.manage.ListsManageState;
import app.lists.manage.ListsManageStateUpdate;
import app.lists.manage.MoveItem;
import app.lists.manage.RenameClick;
import app.lists.manage.RenameRequested;
import app.lists.manage.ReorderCommit;

import listdialog.UiEvent;
import listdialog.TitlePageListsState;
import listdialog.ToggleListClick;
import listdialog.ListCreated;
import listdialog.SelectionToggled;
import listdialog.AutoSelect;
import listdialog.DismissRequested;
import listdialog.ApplyClick;

import app.stateflow.DistinctSetCollectorKt;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import app.titles.ui.TitleListSaver;
import app.titles.ui.TitleIdSync;

import app.titles5.TitleListRepository;

import flow.Reducer;

import app.coroutines.CoroutineUtils;

import flows.ColdFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import ru.bramemex.aniblast.domain.models.TitleList;

public class ActionReducer implements Reducer
{
    /**
     * Fixed at construction; the action and state passed to reduce must match its branch, or the
     * casts throw ClassCastException.
     */
    public final int kind;

    /**
     * Reached by the ColdFlow helpers through the reducer instance passed to them.
     */
    public final TitleListRepository repository;

    public ActionReducer(TitleListRepository repository, final int n) {
        this.kind = n;
        this.repository = repository;
    }

    @Override
    public final Flow<?> reduce(final Object o, final Object o2) {
        // Java matches a switch by value, so the default branch written first still handles only
        // kinds other than 0 and 1.
        switch (this.kind) {
            default: {
                final UiEvent listDialogAction = (UiEvent)o;
                final TitlePageListsState state = (TitlePageListsState)o2;
                Intrinsics.checkNotNullParameter((Object)listDialogAction, "action");
                Intrinsics.checkNotNullParameter((Object)state, "previousState");
                if (listDialogAction instanceof ToggleListClick) {
                    return CoroutineUtils.flowOf((Object)new SelectionToggled(((ToggleListClick)listDialogAction).listId));
                }
                if (listDialogAction instanceof listdialog.CreateClick) {
                    return CoroutineUtils.flowOf((Object)listdialog.CreateRequested.INSTANCE);
                }
                if (listDialogAction instanceof listdialog.CancelClick) {
                    return CoroutineUtils.flowOf((Object)DismissRequested.INSTANCE);
                }
                if (listDialogAction instanceof ListCreated) {
                    return CoroutineUtils.flowOf((Object)new AutoSelect(((ListCreated)listDialogAction).listId));
                }
                if (listDialogAction instanceof ApplyClick) {
                    // The block captures the state passed to reduce, so the apply work sees that
                    // state as it was when ApplyClick arrived.
                    return (Flow<?>)new ColdFlow((collector, continuation) -> DistinctSetCollectorKt.collectDistinctSet((FlowCollector) collector, state, this, (Continuation) continuation));
                }
                throw new NoWhenBranchMatchedException();
            }
            case 1: {
                final ListsManageStateUpdate listsManageStateUpdate = (ListsManageStateUpdate)o;
                final ListsManageState listsManageState = (ListsManageState)o2;
                Intrinsics.checkNotNullParameter((Object)listsManageStateUpdate, "action");
                Intrinsics.checkNotNullParameter((Object)listsManageState, "previousState");
                if (listsManageStateUpdate instanceof BackClick) {
                    return CoroutineUtils.flowOf((Object)BackRequested.INSTANCE);
                }
                if (listsManageStateUpdate instanceof CreateClick) {
                    return CoroutineUtils.flowOf((Object)CreateRequested.INSTANCE);
                }
                if (listsManageStateUpdate instanceof RenameClick) {
                    return CoroutineUtils.flowOf((Object)new RenameRequested(((RenameClick)listsManageStateUpdate).list));
                }
                if (listsManageStateUpdate instanceof DeleteClick) {
                    return CoroutineUtils.flowOf((Object)new DeleteRequested(((DeleteClick)listsManageStateUpdate).list));
                }
                if (listsManageStateUpdate instanceof DeleteConfirmed) {
                    final TitleList pendingDelete = listsManageState.pendingDelete;
                    // Confirming with nothing pending yields an empty flow, so no update follows
                    // and the state stays as it was.
                    if (pendingDelete == null) {
                        return (Flow<?>)FlowKt.emptyFlow();
                    }
                    // pendingDelete is read from the previous state before the flow is built, so
                    // TitleListSaver gets the list that was pending when the confirmation arrived.
                    return (Flow<?>)new ColdFlow((collector, continuation) -> new TitleListSaver(this, pendingDelete).invoke((FlowCollector) collector, (Continuation) continuation));
                }
                else {
                    // Each move becomes only an ItemMoved update; nothing else runs until
                    // ReorderCommit.
                    if (listsManageStateUpdate instanceof MoveItem) {
                        return CoroutineUtils.flowOf((Object)new ItemMoved(((MoveItem)listsManageStateUpdate).fromPosition, ((MoveItem)listsManageStateUpdate).toPosition));
                    }
                    if (listsManageStateUpdate instanceof ReorderCommit) {
                        // TitleIdSync receives the state at commit time and the continuation, but
                        // not the collector.
                        return (Flow<?>)new ColdFlow((collector, continuation) -> new TitleIdSync(listsManageState, this).invoke((Continuation) continuation));
                    }
                    throw new NoWhenBranchMatchedException();
                }
            }
            case 0: {
                final ListNameAction listNameAction = (ListNameAction)o;
                final ListNameDialogState listNameDialogState = (ListNameDialogState)o2;
                Intrinsics.checkNotNullParameter((Object)listNameAction, "action");
                Intrinsics.checkNotNullParameter((Object)listNameDialogState, "previousState");
                if (listNameAction instanceof NameChanged) {
                    return CoroutineUtils.flowOf((Object)new NameUpdated(((NameChanged)listNameAction).name));
                }
                if (listNameAction instanceof CancelClick) {
                    return CoroutineUtils.flowOf((Object)Dismissed.INSTANCE);
                }
                // The dialog state as it was at submit time goes to TitleListActionHandler
                // together with this reducer.
                if (listNameAction instanceof SubmitClick) {
                    return (Flow<?>)new ColdFlow((collector, continuation) -> new TitleListActionHandler(listNameDialogState, this).invoke((FlowCollector) collector, (Continuation) continuation));
                }
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
