/*
 * Forwards each layout change of a view to DivBaseBinder.a, along with what was captured at
 * construction: the view, base binder, Div2View, layout id, variables holder, binding context and
 * path. Holds no state of its own beyond those references.
 */
package app.div.listeners;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.divs.DivBaseBinder;
import com.yandex.div.core.view2.divs.DivLayoutProviderVariablesHolder;

public final class DivLayoutChangeListener implements View.OnLayoutChangeListener {
    public final View view;
    public final DivBaseBinder baseBinder;
    public final Div2View dorraRix;
    /**
     * Passed on as is with each callback; nothing here reads or checks it.
     */
    public final String layoutId;
    public final DivLayoutProviderVariablesHolder variablesHolder;
    public final BindingContext bindingContext;
    public final String path;

    public DivLayoutChangeListener(View view, DivBaseBinder baseBinder, Div2View dorraRix, String layoutId, DivLayoutProviderVariablesHolder variablesHolder, BindingContext bindingContext, String path) {
        this.view = view;
        this.baseBinder = baseBinder;
        this.dorraRix = dorraRix;
        this.layoutId = layoutId;
        this.variablesHolder = variablesHolder;
        this.bindingContext = bindingContext;
        this.path = path;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BindingContext bindingContext = this.bindingContext;
        String path = this.path;
        // this.view is the captured one and view is the one whose layout changed; both go along,
        // and all eight coordinates are passed unchanged so the callee can compare new bounds with
        // old.
        DivBaseBinder.a(this.view, baseBinder, dorraRix, layoutId, variablesHolder, bindingContext, path, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}
