/*
 * A suspend lambda that, given a CoroutineScope, starts forwarding the view model's state to the
 * list. It joins viewModel.state with a new ActionEmitCollector through combineWith and launches
 * that in the scope. Each PagingData value of the state thus reaches the fragment's view model as
 * an UpdateTitleListItems event.
 */
package app.flows;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import support.FragmentCompanion;

public final class SettingsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CatalogFragment fragment;

    public SettingsStateCollector(CatalogFragment catalogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = catalogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsStateCollector o = new SettingsStateCollector(this.fragment, continuation);
        o.value = obj;
        return o;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        SettingsStateCollector o = (SettingsStateCollector) this.create((CoroutineScope) left, (Continuation) right);
        Unit unit = Unit.INSTANCE;
        o.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(obj);
        // Unlike in the other collectors, the argument stored by create is the scope, not a list
        // value.
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        FragmentCompanion companion = CatalogFragment.companion;
        CatalogFragment catalogFragment = this.fragment;
        TitleViewModel viewModel = catalogFragment.getViewModel();
        CoroutineUtils.launchIn(
                CoroutineUtils.combineWith(
                        new ActionEmitCollector(catalogFragment, null),
                        viewModel.state
                ),
                coroutineScope
        );
        return Unit.INSTANCE;
    }
}
