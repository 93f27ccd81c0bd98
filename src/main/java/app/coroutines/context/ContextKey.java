package app.coroutines.context;

import app.coroutines.context.i_2;

import k7.l_2;

import app.coroutine.y_2;

/**
 * Key that can be derived from another key.
 */
public abstract class ContextKey implements i_2 {
    public final l_2 safeCast;
    public final i_2 topmostKey;

    public ContextKey(i_2 baseKey, y_2 safeCast) {
        i5.f_2.s(baseKey, "baseKey");
        this.safeCast = safeCast;
        // Nested keys collapse to one root: with A, then B built on A and C on B, C's topmostKey
        // is A.
        this.topmostKey = baseKey instanceof ContextKey ? ((ContextKey) baseKey).topmostKey : baseKey;
    }
}
