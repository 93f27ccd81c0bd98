/*
 * Shows a shimmer placeholder row in a Groupie list whose only state is whether it is focused:
 * alpha 1.0 when focused, 0.1 otherwise. Every instance matches as the same row. A focus change
 * therefore arrives as a FOCUS_CHANGE payload, and the payload-aware bind turns it into an alpha
 * update alone. The view binding checks that the required child views exist before it wraps the
 * root.
 */
package ads.nativeitems;


import com.xwray.groupie.Item;

import Y6.q_2;

import app.ads2.ShimmerSkeletonBinding;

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

public final class ShimmerLoadingAltItem extends a_2<ShimmerSkeletonBinding> {
    public final boolean focused;

    public ShimmerLoadingAltItem(boolean focused) {
        this.focused = focused;
    }

    @Override
    public Object getChangePayload(Item item) {
        // Another item type gives null; the same type gives an empty list when focus is equal, or
        // the single tag FOCUS_CHANGE when it differs.
        if (!(item instanceof ShimmerLoadingAltItem)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        if (this.focused != ((ShimmerLoadingAltItem) item).focused) {
            arrayList.add("FOCUS_CHANGE");
        }
        return arrayList;
    }

    @Override
    public int getLayout() {
        return 2131558736;
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        return (item instanceof ShimmerLoadingAltItem) && ((ShimmerLoadingAltItem) item).focused == this.focused;
    }

    @Override
    public boolean isSameAs(Item item) {
        // Only the type is compared, so any two instances count as the same row and
        // hasSameContentAs decides on the focused flag alone.
        return item instanceof ShimmerLoadingAltItem;
    }

    @Override
    public void bind(ShimmerSkeletonBinding bindingHolder, int position) {
        ShimmerSkeletonBinding shimmerSkeletonBinding = (ShimmerSkeletonBinding) bindingHolder;
        f_2.s(shimmerSkeletonBinding, "viewBinding");
        shimmerSkeletonBinding.shimmerLayout.setAlpha(this.focused ? 1.0f : 0.1f);
    }

    @Override
    public void bind(ShimmerSkeletonBinding bindingHolder, int position, List<Object> list) {
        ShimmerSkeletonBinding shimmerSkeletonBinding = (ShimmerSkeletonBinding) bindingHolder;
        f_2.s(shimmerSkeletonBinding, "viewBinding");
        f_2.s(list, "payloads");
        // Only a List result from q_2.N0 is used. A null, non-list or empty result falls through
        // to the alpha update at the end, while a non-empty list without FOCUS_CHANGE leaves the
        // view unchanged.
        Object lastItem = q_2.N0(list);
        List list2 = null;
        if (lastItem instanceof List) {
            list2 = (List) lastItem;
        }
        Collection collection = list2;
        ShimmerFrameLayout shimmerFrameLayout = shimmerSkeletonBinding.shimmerLayout;
        if (collection != null && !collection.isEmpty()) {
            if (list2.contains("FOCUS_CHANGE")) {
                shimmerFrameLayout.setAlpha(this.focused ? 1.0f : 0.1f);
                return;
            }
            return;
        }
        shimmerFrameLayout.setAlpha(this.focused ? 1.0f : 0.1f);
    }

    @Override
    public ShimmerSkeletonBinding initializeViewBinding(View view) {
        f_2.s(view, "view");
        Guideline guideline = (Guideline) e_2.k(2131362264, view);
        ConstraintLayout constraintLayout = (ConstraintLayout) e_2.k(2131362716, view);
        // Before each required lookup, id is set to that view's id, so the exception below names
        // the first required view that is missing. The guideline and constraint layout lookups
        // above are optional and are not checked.
        int id = 2131362718;
        View findView = e_2.k(2131362718, view);
        if (findView != null) {
            id = 2131362721;
            View findView2 = e_2.k(2131362721, view);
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
                            // None of the found children are stored. The binding wraps only the
                            // root, which must itself be a ShimmerFrameLayout or the cast throws.
                            return new ShimmerSkeletonBinding((ShimmerFrameLayout) view);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
