/*
 * A suspend lambda that forwards each PagingData value it receives to the catalog fragment's view
 * model as an UpdateTitleListItems event. create makes a fresh instance bound to the same fragment
 * and stores the argument in value. invoke then runs that instance's single step at once; the step
 * never suspends and always yields Unit.
 */
package app.flows;

import kotlin.coroutines.Continuation;
import app.list.event.UpdateTitleListItems;
import androidx.paging.PagingData; // (app.paging.MainItems)
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import support.FragmentCompanion;

public final class ActionEmitCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CatalogFragment fragment;
    public Object value;

    public ActionEmitCollector(CatalogFragment catalogFragment, Continuation continuation) {
        // Arity 2 matches Function2: the incoming value and the continuation.
        super(2, continuation);
        this.fragment = catalogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActionEmitCollector o = new ActionEmitCollector(this.fragment, continuation);
        o.value = obj;
        return o;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // Each call works on its own new instance, so values arriving one after another never
        // share the value field.
        ActionEmitCollector o = (ActionEmitCollector) this.create((PagingData) left, (Continuation) right);
        Unit unit = Unit.INSTANCE;
        o.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.checkResult(obj);
        PagingData items = (PagingData) this.value;
        FragmentCompanion companion = CatalogFragment.companion;
        fragment.getViewModel().dispatch(new UpdateTitleListItems(items));
        return Unit.INSTANCE;
    }
}
