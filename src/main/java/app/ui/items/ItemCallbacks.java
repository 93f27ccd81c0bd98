/*
 * Groups a no-argument click callback, a DetailBinding and a one-argument action callback into one
 * object. It only stores the three values as given and calls none of them.
 */
package app.ui.items;

import app.ui.loading.DetailBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemCallbacks {
    public final Function0 onClick;
    public final DetailBinding binding;
    public final Function1 onAction;

    public ItemCallbacks(Function0 onClick, DetailBinding binding, Function1 onAction) {
        this.onClick = onClick;
        this.binding = binding;
        this.onAction = onAction;
    }
}
