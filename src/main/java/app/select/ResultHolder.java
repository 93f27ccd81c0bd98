/*
 * Bundles a context with three Function3 callbacks in one immutable holder; the constructor takes
 * a CoreViewState and a SuspendBlock but stores them as Object and Function3.
 */
package app.select;

import core.CoreViewState;

import core.SuspendBlock;

import kotlin.jvm.functions.Function3;

public final class ResultHolder {

    public final Object context;

    public final Function3 onReady;

    public final Function3 onCancel;

    public final Function3 block;

    public ResultHolder(CoreViewState context, Function3 onReady, Function3 onCancel, SuspendBlock block) {
        this.context = context;
        this.onReady = onReady;
        this.onCancel = onCancel;
        this.block = block;
    }
}
