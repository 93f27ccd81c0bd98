/*
 * Long-click counterpart of the click listener: it captures the same five DivKit references and
 * returns DivActionBinder.h's result to Android as the long press's outcome.
 */
package app.div.listeners;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivLongClickListener implements View.OnLongClickListener {
    public final Expression expression;
    public final BindingContext bindingContext;
    public final DivActionBinder actionBinder;
    public final View view;
    public final List actions;

    public DivLongClickListener(View view, Expression expression, BindingContext bindingContext, DivActionBinder actionBinder, List actions) {
        this.expression = expression;
        this.bindingContext = bindingContext;
        this.actionBinder = actionBinder;
        this.view = view;
        this.actions = actions;
    }

    @Override
    public final boolean onLongClick(View view) {
        View targetView = this.view;
        List actions = this.actions;
        // The returned boolean tells Android whether the long press was handled; true marks it
        // consumed.
        return DivActionBinder.h(expression, bindingContext, actionBinder, targetView, actions, view);
    }
}
