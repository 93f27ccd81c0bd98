/*
 * A Disposable that keeps a list of names, a list of values, a variable controller and a callback,
 * and on close hands all four to VariableControllerImpl.c.
 */
package app.variables;

import com.yandex.div.core.Disposable;
import com.yandex.div.core.expression.variables.VariableControllerImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BindingDisposable implements Disposable {
    public final List names;

    public final List values;

    public final VariableControllerImpl controller;

    public final Function1 callback;

    public BindingDisposable(List names, ArrayList values, VariableControllerImpl controller, Function1 callback) {
        this.names = names;
        this.values = values;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void close() {
        // Nothing is cleared, so a second close passes the same four again.
        VariableControllerImpl controller = this.controller;
        Function1 callback = this.callback;
        VariableControllerImpl.c(this.names, this.values, controller, callback);
    }
}
