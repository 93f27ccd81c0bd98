/*
 * Represents one selectable video quality option, keyed by itemId rather than by the VideoQuality
 * value. getChangePayload sorts differences into three keys: SELECTED_CHANGE, BADGES_CHANGE and
 * LABEL_CHANGE. The payload bind touches only the matching views: the check mark, the two badge
 * views through bindBadges, or the title text. The full bind draws all three, and both paths end
 * by wiring the root click to ClickRouter with code 28.
 */
package app.ui.listitems;

import V4.a0_2;

import collections.CollectionUtils2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.media.f_2;

import app.views.VideoQualityBinding;

import Y5.a_2;

import com.xwray.groupie.Item;


import kotlin.jvm.functions.Function1;

import ru.bramemex.aniblast.domain.models.VideoQuality;

import app.chapter.adapter.ClickRouter;


public final class VideoQualityItem extends a_2<VideoQualityBinding> {
    public static final int DEFAULT_ID = 0;
    public final String itemId;
    public final String label;
    public final VideoQuality quality;
    public final boolean hasVideoFragments;
    public final Function1 listener;
    public final boolean local;
    public final boolean selected;

    public VideoQualityItem(VideoQuality quality, String label, String itemId, boolean hasVideoFragments, boolean local, boolean selected, Function1 listener) {
        f_2.s(label, "label");
        f_2.s(itemId, "itemId");
        this.quality = quality;
        this.label = label;
        this.itemId = itemId;
        this.hasVideoFragments = hasVideoFragments;
        this.local = local;
        this.selected = selected;
        this.listener = listener;
    }

    @Override
    public Object getChangePayload(Item item) {
        if (!(item instanceof VideoQualityItem)) {
            return null;
        }
        // itemId gets no key since it is what isSameAs compares. Example: old selected=true,
        // local=false and new selected=false, local=true gives [SELECTED_CHANGE, BADGES_CHANGE].
        ArrayList changes = new ArrayList();
        VideoQualityItem videoQualityItem = (VideoQualityItem) item;
        if (this.selected != videoQualityItem.selected) {
            changes.add("SELECTED_CHANGE");
        }
        // Both badge flags share a key because bindBadges redraws them together.
        if (this.hasVideoFragments != videoQualityItem.hasVideoFragments || this.local != videoQualityItem.local) {
            changes.add("BADGES_CHANGE");
        }
        if (!f_2.c(this.label, videoQualityItem.label)) {
            changes.add("LABEL_CHANGE");
        }
        return a0_2.T(changes);
    }

    @Override
    public int getLayout() {
        return 2131558571;
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        if (item instanceof VideoQualityItem) {
            VideoQualityItem other = (VideoQualityItem) item;
            // quality is compared here but has no payload key, as neither bind draws it.
            if (f_2.c(other.quality, this.quality) && f_2.c(other.label, this.label) && f_2.c(other.itemId, this.itemId) && other.selected == this.selected && other.hasVideoFragments == this.hasVideoFragments && other.local == this.local) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSameAs(Item item) {
        // Identity is itemId alone, so a label change keeps the same row and comes back as
        // LABEL_CHANGE.
        return (item instanceof VideoQualityItem) && f_2.c(((VideoQualityItem) item).itemId, this.itemId);
    }

    @Override
    public void bind(VideoQualityBinding viewBinding, int position) {
        f_2.s(viewBinding, "viewBinding");
        CheckedTextView checkedTextView = viewBinding.titleView;
        checkedTextView.setText(this.label);
        checkedTextView.setChecked(this.selected);
        bindBadges(viewBinding);
        viewBinding.root.setOnClickListener(new ClickRouter(28, this));
    }

    @Override
    public void bind(VideoQualityBinding viewBinding, int position, List payloads) {
        f_2.s(viewBinding, "viewBinding");
        f_2.s(payloads, "payloads");
        Object firstPayload = CollectionUtils2.payloadKeys(payloads);
        // Only a non-empty List from CollectionUtils2.payloadKeys is read as keys; null, another
        // type or an empty list falls back to h.
        List list = firstPayload instanceof List ? (List) firstPayload : null;
        if (list != null) {
            Collection collection = list;
            if (!collection.isEmpty()) {
                // Each key is checked on its own, so several changes in one update are all
                // applied.
                if (list.contains("SELECTED_CHANGE")) {
                    viewBinding.titleView.setChecked(this.selected);
                }
                if (list.contains("BADGES_CHANGE")) {
                    bindBadges(viewBinding);
                }
                if (list.contains("LABEL_CHANGE")) {
                    viewBinding.titleView.setText(this.label);
                }
                // Reset on every partial bind so the router captures this item and not the one
                // bound earlier.
                viewBinding.root.setOnClickListener(new ClickRouter(28, this));
                return;
            }
        }
        h(viewBinding, position);
    }

    @Override
    public VideoQualityBinding initializeViewBinding(View view) {
        f_2.s(view, "view");
        // Lookups run in the order 2131362911, 2131362935, 2131362968, with id updated first so
        // the exception names the first one missing.
        int id = 2131362911;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362911);
        if (textView != null) {
            id = 2131362935;
            CheckedTextView checkedTextView = (CheckedTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362935);
            if (checkedTextView != null) {
                id = 2131362968;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362968);
                if (textView2 != null) {
                    // The root must be a LinearLayout or this cast throws ClassCastException.
                    return new VideoQualityBinding((LinearLayout) view, textView, checkedTextView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Shared by the full bind and the BADGES_CHANGE path. 0 is View.VISIBLE and 8 is View.GONE, so
     * each badge takes no space when its flag is false.
     */
    public final void bindBadges(VideoQualityBinding videoQualityBinding) {
        TextView tvVideoFragments = videoQualityBinding.videoFragmentsView;
        f_2.q(tvVideoFragments, "tvVideoFragments");
        tvVideoFragments.setVisibility(this.hasVideoFragments ? 0 : 8);
        TextView tvLocal = videoQualityBinding.localView;
        f_2.q(tvLocal, "tvLocal");
        tvLocal.setVisibility(this.local ? 0 : 8);
    }
}
