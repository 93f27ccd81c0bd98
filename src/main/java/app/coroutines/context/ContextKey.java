/*
 * Coroutine context key that keeps a safe-cast function and the topmost base key of a chain of
 * keys.
 */
package app.coroutines.context;


import kotlin.jvm.functions.Function1;

// (h_2, i_2 and app.coroutine.y_2: Kotlin's CoroutineContext.Element and CoroutineContext.Key under their
// minified names)
public abstract class ContextKey implements kotlin.coroutines.CoroutineContext.Key {
    public final Function1<Object, Object> safeCast;
    public final kotlin.coroutines.CoroutineContext.Key topmostKey;

    public ContextKey(kotlin.coroutines.CoroutineContext.Key baseKey, Function1<Object, Object> safeCast) {
        i5.f_2.s(baseKey, "baseKey");
        this.safeCast = safeCast;
        // Chains are flattened: if key A is built on ContextKey B whose topmostKey is C, A stores
        // C, not B; a base key that is not a ContextKey is stored as given.
        this.topmostKey = baseKey instanceof ContextKey ? ((ContextKey) baseKey).topmostKey : baseKey;
    }
}
