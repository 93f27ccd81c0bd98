/*
 * Adapts a single-argument callback to ListCollector's default collectEach. invoke casts its
 * argument to a Continuation, passes it along with the stored repository and list, and returns
 * whatever collectEach returns.
 */
package app.db.queries;

import java.util.List;

import kotlin.coroutines.Continuation;

import callbacks.ActionCallback;

public final class FlowInvoker
implements ActionCallback {
    public final TitleRepository callbacks;
    public final List arguments;

    public FlowInvoker(TitleRepository repository, List list) {
        this.callbacks = repository;
        this.arguments = list;
    }

    @Override
    public final Object invoke(Object object) {
        Continuation continuation = (Continuation)object;
        TitleRepository repository = this.callbacks;
        return ListCollector.DefaultImpls.collectEach(repository, this.arguments, continuation);
    }
}
