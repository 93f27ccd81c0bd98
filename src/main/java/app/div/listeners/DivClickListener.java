/*
 * Captures what a DivKit click needs (target view, action list, expression, binding context and
 * action binder) and on each click passes them, plus the clicked view, to DivActionBinder.c.
 */
package app.div.listeners;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivClickListener implements View.OnClickListener {
    public final Expression expression;
    public final BindingContext bindingContext;
    public final DivActionBinder actionBinder;
    public final View view;
    public final List actions;

    public DivClickListener(View view, Expression expression, BindingContext bindingContext, DivActionBinder actionBinder, List actions) {
        this.expression = expression;
        this.bindingContext = bindingContext;
        this.actionBinder = actionBinder;
        this.view = view;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        View targetView = this.view;
        List actions = this.actions;
        // The stored view and the clicked view go in as separate arguments; they differ when this
        // listener sits on another view.
        DivActionBinder.c(expression, bindingContext, actionBinder, targetView, actions, view);
    }
}
