/*
 * Suspend lambda that calls find with the captured string on the object from the repository
 * database's hasBackupFiles() and returns that result. create copies the repository and string
 * into a new instance, and invoke runs that instance's body, which does not suspend.
 */
package app.library;

import kotlin.jvm.functions.Function2;

public final class PageLookupLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final MangaRepositoryImpl entries;
    /**
     * Key passed to find.
     */
    public final String isDirty;

    public PageLookupLambda(MangaRepositoryImpl mangarepositoryimpl, String s, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        entries = mangarepositoryimpl;
        isDirty = s;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PageLookupLambda(entries, isDirty, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((PageLookupLambda) create((app.coroutine.D_2) obj, (kotlin.coroutines.Continuation) obj1)).invokeSuspend(X6.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c7.a_2 suspendstate = c7.a_2.COROUTINE_SUSPENDED;
        J1.b_2.D0(obj);
        return entries.database.hasBackupFiles().find(isDirty);
    }
}
