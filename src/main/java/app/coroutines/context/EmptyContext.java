/*
 * Coroutine context with no elements, shared through the single INSTANCE. fold returns the initial
 * value, get returns null, minusKey returns this, and plus returns its argument, so this context
 * acts as the identity for plus.
 */
package app.coroutines.context;

import java.io.Serializable;


import kotlin.jvm.functions.Function2;

// (h_2 and i_2: Kotlin's CoroutineContext.Element and CoroutineContext.Key
// under their minified names)
public final class EmptyContext implements CoroutineContext, Serializable {
    /**
     * Shared instance used wherever an empty context is needed.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object initial, Function2<Object, Object, Object> operation) {
        // With no elements the operation is never applied, so the initial value comes back
        // unchanged.
        return initial;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        i5.f_2.s(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches the fact that every empty context is equal to every other.
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        i5.f_2.s(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        i5.f_2.s(coroutineContext, "context");
        // Empty plus X gives X itself, so combining with the empty context adds nothing.
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
