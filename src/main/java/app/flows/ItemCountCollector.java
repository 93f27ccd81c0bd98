/*
 * A suspend lambda run for each CombinedLoadStates value. It pairs the load state with the paging
 * adapter's current item count and dispatches both to the catalog fragment's view model as
 * MainListLoadStateChanged. create binds a new instance to the same fragment and stores the state,
 * and invoke runs that instance's single step at once. The step never suspends and always yields
 * Unit.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import app.list.event.MainListLoadStateChanged;
import androidx.paging.CombinedLoadStates; // (app.paging.ItemState)
import app.list.TitleListAdapter; // (app.paging.PagingController: the list's PagingDataAdapter)
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import support.FragmentCompanion;

public final class ItemCountCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The load state handed to create; invokeSuspend casts it back to CombinedLoadStates.
     */
    public Object value;
    public final CatalogFragment fragment;

    public ItemCountCollector(CatalogFragment catalogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = catalogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemCountCollector o = new ItemCountCollector(this.fragment, continuation);
        o.value = obj;
        return o;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        ItemCountCollector o = (ItemCountCollector) this.create((CombinedLoadStates) left, (Continuation) right);
        Unit unit = Unit.INSTANCE;
        o.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(obj);
        CombinedLoadStates state = (CombinedLoadStates) this.value;
        FragmentCompanion companion = CatalogFragment.companion;
        CatalogFragment catalogFragment = this.fragment;
        TitleViewModel viewModel = catalogFragment.getViewModel();
        TitleListAdapter controller = catalogFragment.pagingController;
        // Without an adapter the count stays 0, so the view model still gets the load-state event,
        // with a count of 0.
        int count = 0;
        if (controller != null) {
            count = controller.getItemCount();
        }
        viewModel.dispatch(new MainListLoadStateChanged(state, count));
        return Unit.INSTANCE;
    }
}
