package app.div.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.loading.SimpleTitleCardBinding; // (PanelBinding: the title card's binding)
import app.ui.loading.SimpleTitleCompactBinding; // (OverlayBinding: the title row's binding)

/* (case 0's, DivKit's insides: see there)
import com.yandex.div.core.view2.divs.DivActionBinder;
import kotlin.jvm.functions.Function1;
*/

import app.media.f_2;


/**
 * type selects the branch and the required target class: 0 needs a Function1, 1 needs the card's binding, any
 * other value needs the row's binding. A mismatched target throws ClassCastException.
 */
public final class ViewLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object target;

    public ViewLongClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            /* case 0 is DivKit's DivActionBinder long click (DivKit's insides, not served, and no job builds it):
            case 0:
                return DivActionBinder.d(view, (Function1<Object, Object>) target);
            */
            case 1:
                {
                    SimpleTitleCardBinding panelBinding = (SimpleTitleCardBinding) target;
                    f_2.s(panelBinding, "$this_init");
                    ConstraintLayout root = panelBinding.root;
                    f_2.q(root, "getRoot(...)");
                    // FOCUS_AFTER_DESCENDANTS
                    root.setDescendantFocusability(262144);
                    root.requestFocus();
                    // False leaves the long click unconsumed, so other long-click handling still
                    // runs.
                    return false;
                }
            default:
                {
                    SimpleTitleCompactBinding overlayBinding = (SimpleTitleCompactBinding) target;
                    f_2.s(overlayBinding, "$this_init");
                    ConstraintLayout root = overlayBinding.root;
                    f_2.q(root, "getRoot(...)");
                    // FOCUS_AFTER_DESCENDANTS
                    root.setDescendantFocusability(262144);
                    root.requestFocus();
                    return false;
                }
        }
    }
}
