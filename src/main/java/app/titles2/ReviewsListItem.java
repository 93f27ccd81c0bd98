/*
 * Renders one section holding a horizontally paged carousel of title reviews, with a page
 * indicator decoration. bind configures the RecyclerView, maps each TitleReview to a
 * TitleReviewItem and restores the scroll state given to the constructor. unbind saves the current
 * state under the key "reviews" through onStateSaved and detaches the adapter. Because scrollState
 * is final, the saved state only returns when a new item is created with it.
 */
package app.titles2;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import ru.bramemex.aniblast.domain.models.shikimori.TitleReview;

import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.GroupieViewHolder;
import adapters.PageListAdapter;
import app.binding2.PagedListBinding;
import app.decoration.PageIndicatorDecoration;
import app.paging.CallbackLambda;
import app.ui.action.UnbindRestorableItem;
import app.ui.items.TitleReviewItem;
import binding.BindingHolder;
import views.ViewBinder;
import callbacks.ActionCallback;
import collections.CollectionUtils;
import colors.ColorResolver;
import app.recycler.RecyclerViewUtils;
import app.ui.widgets.AbstractSection;
import ui.widgets.SnapEdgeEffectFactory;

public final class ReviewsListItem extends AbstractSection<PagedListBinding> {
    public final String stateKey;
    public final List reviews;
    public final ActionCallback onStateSaved;
    public final Parcelable scrollState;
    public final PageListAdapter adapter;

    public ReviewsListItem(List reviews, Parcelable parcelable, ActionCallback clickHandler) {
        this.reviews = reviews;
        this.scrollState = parcelable;
        this.onStateSaved = clickHandler;
        this.adapter = new PageListAdapter();
        this.stateKey = "reviews";
    }

    @Override
    public int getLayout() {
        return 2131558591;
    }

    @Override
    public boolean hasSameContentAs(@NonNull Item other) {
        if (!(other instanceof ReviewsListItem)) {
            return false;
        }
        var contentProvider = (ReviewsListItem) other;
        // Both the review list and the scroll state are compared here, while isSameAs below checks
        // only the type.
        return com.bumptech.glide.d_2.r(contentProvider.reviews, this.reviews) && i5.f_2.c(contentProvider.scrollState, this.scrollState);
    }

    @Override
    public boolean isSameAs(@NonNull Item other) {
        // Any ReviewsListItem is the same entry, so a reviews carousel is updated in place instead
        // of being replaced.
        return other instanceof ReviewsListItem;
    }

    @Override
    public final void unbind(@NonNull GroupieViewHolder<PagedListBinding> viewHolder) {
        var holder = viewHolder;
        super.unbind(holder);

        PagedListBinding binding = (PagedListBinding) holder.binding;
        RecyclerView rvReviews = binding.list;
        i5.f_2.q(rvReviews, "rvReviews");

        // The scroll state is captured before the adapter is removed below, while the list still
        // holds its laid-out pages.
        var unbindRestorableItem = new UnbindRestorableItem(this.stateKey, saveState(rvReviews));
        this.onStateSaved.invoke(unbindRestorableItem);

        // Clearing the fling listener lets the next bind attach a new PagerSnapHelper, which
        // throws IllegalStateException when a fling listener is already set.
        binding.list.setOnFlingListener(null);
        binding.list.setAdapter(null);
    }

    @Override
    public void bind(@NonNull PagedListBinding viewBinding, int i2) {
        var binding = viewBinding;

        RecyclerView rvReviews = binding.list;

        Context context = rvReviews.getContext();
        // 0 is LinearLayoutManager.HORIZONTAL. A single prefetched item is requested because
        // PagerSnapHelper advances one review at a time.
        var layoutManager = new LinearLayoutManager(context, 0, false);
        layoutManager.setInitialPrefetchItemCount(1);
        rvReviews.setLayoutManager(layoutManager);
        rvReviews.setAdapter(adapter);
        // SnapEdgeEffectFactory supplies the edge effects drawn at the ends of the carousel in
        // place of the default ones.
        rvReviews.setEdgeEffectFactory(new SnapEdgeEffectFactory());
        rvReviews.setOnFlingListener(null);
        new PagerSnapHelper().attachToRecyclerView(rvReviews);
        rvReviews.setHasFixedSize(true);
        // Old decorations, including the page indicator from an earlier bind, are removed first,
        // so the spacing and indicator added below exist only once.
        while (rvReviews.getItemDecorationCount() > 0) {
            rvReviews.removeItemDecorationAt(0);
        }
        RecyclerViewUtils.setupDefaults(rvReviews);
        RecyclerViewUtils.addSpacing(rvReviews, rvReviews.getResources().getDimensionPixelSize(2131165312), true);
        Context context2 = rvReviews.getContext();
        // Two colors are resolved from resources for the indicator decoration; their roles follow
        // the order of PageIndicatorDecoration's constructor.
        int a = ColorResolver.getColor(context2, 2131099714);
        int a2 = ColorResolver.getColor(rvReviews.getContext(), 2131099779);
        rvReviews.addItemDecoration(new PageIndicatorDecoration(a, a2));

        List reviews = this.reviews;
        // Capacity only: one TitleReviewItem is added per review, and an empty list yields an
        // empty carousel.
        int collectionSizeOrDefault = CollectionUtils.sizeOrDefault(reviews, 10);
        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        for (TitleReview titleReview : (Iterable<TitleReview>) reviews) {
            // Each review item receives a CallbackLambda built from this section, the value 13 and
            // that review.
            arrayList.add(new TitleReviewItem(titleReview, new CallbackLambda(this, 13, titleReview)));
        }
        adapter.update(arrayList);

        // Restores the constructor's state after the new items are submitted.
        restoreState(rvReviews, scrollState);
    }

    @NonNull
    @Override
    public PagedListBinding initializeViewBinding(@NonNull View view) {
        i5.f_2.s(view, "view");

        // i2 follows the ID under lookup for the exception message. The text view is required but
        // not stored in the binding, whose root is cast to LinearLayout.
        int i2 = 2131362670;
        RecyclerView list = (RecyclerView) ViewBinder.findChild(2131362670, view);
        if (list != null) {
            i2 = 2131362906;
            MaterialTextView body = (MaterialTextView) ViewBinder.findChild(2131362906, view);
            if (body != null) {
                return new PagedListBinding((LinearLayout) view, list);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
