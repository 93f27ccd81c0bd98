/*
 * Draws a shimmer loading placeholder for a Groupie list and fades it to 0.1 alpha when it is not
 * focused. All instances match as the same row and their content differs only by focus. The diff
 * turns a focus change into a FOCUS_CHANGE payload, and the payload bind then only re-applies the
 * alpha. Building the view binding fails fast, naming the first required child view that the
 * layout lacks.
 */
package ads.nativeitems;


import com.xwray.groupie.Item;

import Y6.q_2;

import app.ads2.ShimmerBinding;

import Y5.a_2;

import A1.e_2;

import app.media.f_2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ShimmerLoadingItem extends a_2<ShimmerBinding> {
    public final boolean focused;

    public ShimmerLoadingItem(boolean focused) {
        this.focused = focused;
    }

    @Override
    public Object getChangePayload(Item item) {
        if (!(item instanceof ShimmerLoadingItem)) {
            return null;
        }
        // Only a change in focused adds a tag. Two items with the same flag give an empty list,
        // and any other item type gives null.
        ArrayList arrayList = new ArrayList();
        if (this.focused != ((ShimmerLoadingItem) item).focused) {
            arrayList.add("FOCUS_CHANGE");
        }
        return arrayList;
    }

    @Override
    public int getLayout() {
        return 2131558732;
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        return (item instanceof ShimmerLoadingItem) && ((ShimmerLoadingItem) item).focused == this.focused;
    }

    @Override
    public boolean isSameAs(Item item) {
        // Matching on type alone makes any two instances the same row, leaving focus differences
        // to hasSameContentAs and the payload.
        return item instanceof ShimmerLoadingItem;
    }

    @Override
    public void bind(ShimmerBinding bindingHolder, int position) {
        ShimmerBinding shimmerBinding = (ShimmerBinding) bindingHolder;
        f_2.s(shimmerBinding, "viewBinding");
        shimmerBinding.shimmerLayout.setAlpha(this.focused ? 1.0f : 0.1f);
    }

    @Override
    public void bind(ShimmerBinding bindingHolder, int position, List<Object> list) {
        ShimmerBinding shimmerBinding = (ShimmerBinding) bindingHolder;
        f_2.s(shimmerBinding, "viewBinding");
        f_2.s(list, "payloads");
        // Trace: when q_2.N0 returns the list [FOCUS_CHANGE], alpha is set and the method returns.
        // When it returns [] or a value that is not a list, the update at the end runs instead and
        // sets the same alpha.
        Object lastItem = q_2.N0(list);
        List list2 = null;
        if (lastItem instanceof List) {
            list2 = (List) lastItem;
        }
        Collection collection = list2;
        ShimmerFrameLayout shimmerFrameLayout = shimmerBinding.shimmerLayout;
        if (collection != null && !collection.isEmpty()) {
            if (list2.contains("FOCUS_CHANGE")) {
                shimmerFrameLayout.setAlpha(this.focused ? 1.0f : 0.1f);
                return;
            }
            // A non-empty tag list without FOCUS_CHANGE leaves the view as it is.
            return;
        }
        shimmerFrameLayout.setAlpha(this.focused ? 1.0f : 0.1f);
    }

    @Override
    public ShimmerBinding initializeViewBinding(View view) {
        f_2.s(view, "view");
        // The guideline here and the constraint layout further down are looked up, but neither is
        // required or checked.
        Guideline guideline = (Guideline) e_2.k(2131362264, view);
        // Before each required lookup, id is moved to that view's id, so a null result leaves id
        // on the missing view and the message below names it.
        int id = 2131362711;
        if (e_2.k(2131362711, view) != null) {
            id = 2131362712;
            if (e_2.k(2131362712, view) != null) {
                id = 2131362715;
                View findView = e_2.k(2131362715, view);
                if (findView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) e_2.k(2131362716, view);
                    id = 2131362718;
                    View findView2 = e_2.k(2131362718, view);
                    if (findView2 != null) {
                        id = 2131362723;
                        View findView3 = e_2.k(2131362723, view);
                        if (findView3 != null) {
                            id = 2131362725;
                            View findView4 = e_2.k(2131362725, view);
                            if (findView4 != null) {
                                id = 2131362726;
                                View findView5 = e_2.k(2131362726, view);
                                if (findView5 != null) {
                                    // The found children are only checked for presence. The
                                    // binding wraps the root, which must be a ShimmerFrameLayout
                                    // or the cast throws.
                                    return new ShimmerBinding((ShimmerFrameLayout) view);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
