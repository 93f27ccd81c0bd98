package app.coroutines.context;


import kotlin.jvm.functions.Function2;

// (h_2 and i_2: Kotlin's CoroutineContext.Element and CoroutineContext.Key
// under their minified names)
/**
 * Context operations; EmptyContext shows how each behaves with no elements.
 */
public interface CoroutineContext {
    Object fold(Object initial, Function2<Object, Object, Object> operation);

    kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key);

    CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
