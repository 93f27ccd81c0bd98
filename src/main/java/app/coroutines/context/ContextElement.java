/*
 * Base for coroutine context elements that keeps its key and forwards fold, get, minusKey and plus
 * to static helpers on J1.b_2, each time passing itself as the element.
 */
package app.coroutines.context;

import app.coroutines.context.h_2;
import app.coroutines.context.i_2;

import kotlin.jvm.functions.Function2;

public abstract class ContextElement implements h_2 {
    private final i_2 key;

    public ContextElement(i_2 key) {
        i5.f_2.s(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<Object, Object, Object> operation) {
        // The helper returns Object, so the result is cast to R without a check.
        return (R) J1.b_2.Z(this, initial, operation);
    }

    @Override
    public <E extends h_2> E get(i_2 key) {
        return (E) J1.b_2.a0(this, key);
    }

    @Override
    public i_2 getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(i_2 key) {
        return J1.b_2.j0(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return J1.b_2.n0(this, coroutineContext);
    }
}
