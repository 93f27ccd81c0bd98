package app.coroutines.context;

import app.coroutines.context.h_2;
import app.coroutines.context.i_2;

import k7.p_2;

/**
 * Context operations; EmptyContext shows how each behaves with no elements.
 */
public interface CoroutineContext {
    Object fold(Object initial, p_2 operation);

    h_2 get(i_2 key);

    CoroutineContext minusKey(i_2 key);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
