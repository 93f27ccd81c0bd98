/*
 * A suspend function of two lists that runs to completion without suspending. Its result is
 * whatever Y6.q_2.Y0 returns for the second list and the first list.
 */
package app.titles5;

import java.util.Collection;
import java.util.List;

import app.coroutines.context.e_2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ListDifferenceContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List Z$0;
    public List Z$1;

    public ListDifferenceContinuation(int i, e_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list2 = (List) obj2;
        e_2 continuation = (e_2) obj3;
        ListDifferenceContinuation listDifferenceContinuation = new ListDifferenceContinuation(3, continuation);
        listDifferenceContinuation.Z$0 = list;
        listDifferenceContinuation.Z$1 = list2;
        return listDifferenceContinuation.invokeSuspend(X6.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c7.a_2 coroutine_SUSPENDED = c7.a_2.COROUTINE_SUSPENDED;
        J1.b_2.D0(obj);
        // The second list goes first, as an Iterable, and the first list goes second, as a
        // Collection. Swapping them would change the argument order.
        return Y6.q_2.Y0((Iterable) ((List) this.Z$1), (Collection) ((List) this.Z$0));
    }
}
