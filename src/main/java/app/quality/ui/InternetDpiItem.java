/*
 * Renders one list row that holds a switch and a highlight animation, driven by two booleans
 * stored at construction. When the list diffs an old row against a new one, getChangePayload names
 * which booleans differ, and the three-argument bind then updates only those views. If there is no
 * usable payload, that bind falls back to the full two-argument bind. Both bind paths attach a
 * ClickRouter with index 6 to the row layout. initializeViewBinding builds the binding once from
 * the inflated layout and throws if a required view is missing.
 */
package app.quality.ui;

import ru.bramemex.aniblast.R;
import app.chapter.adapter.ClickRouter;
import items.AbstractBindingItem;
import callbacks.ActionCallback;
import collections.CollectionUtils2;
import com.xwray.groupie.Item;
import lists.ListUtils;
import views.ViewBinder;
import app.databinding.InternetDpiItemBinding;
import app.media.Checks;
import app.notifications3.SettingsActionHandler;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public final class InternetDpiItem extends AbstractBindingItem<ViewBinding> {
    public final boolean internetDpiChecked;
    public final boolean highlight;
    /**
     * The constructor takes a SettingsActionHandler and stores it here, so that type must be an
     * ActionCallback.
     */
    public final ActionCallback callback;

    public InternetDpiItem(boolean internetDpiChecked, boolean highlight, SettingsActionHandler callback) {
        this.internetDpiChecked = internetDpiChecked;
        this.highlight = highlight;
        this.callback = callback;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position, List items) {
        InternetDpiItemBinding binding = (InternetDpiItemBinding) viewBinding;
        Checks.checkNotNullParameter(binding, "viewBinding");
        Object obj = CollectionUtils2.payloadKeys(items);

        List listPayload;

        // Anything other than a List, null included, counts as no payload and leads to a full
        // bind.
        if (obj instanceof List) {
            listPayload = (List) obj;
        } else {
            listPayload = null;
        }

        // For example, if only the switch flipped, the list is [INTERNET_DPI_CHECKED_CHANGE], so
        // the switch is set and the animation's visibility stays as it was.
        if (listPayload != null && !listPayload.isEmpty()) {
            if(listPayload.contains("INTERNET_DPI_CHECKED_CHANGE")) {
                binding.internetDpiSwitch.setChecked(this.internetDpiChecked);
            }

            if(listPayload.contains("HIGHLIGHT_CHANGE")) {
                View animation = binding.animationView;
                Checks.checkNotNullExpressionValue(animation, "animation");
                animation.setVisibility(highlight ? View.VISIBLE : View.GONE);
            }

            // The listener is reattached on every partial update, whatever keys arrived, so the
            // recycled row's listener is built around this item.
            binding.internetDpiLayout.setOnClickListener(new ClickRouter(6, this));
        } else {
            bind(binding, position);
        }
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        InternetDpiItemBinding binding = (InternetDpiItemBinding) viewBinding;
        Checks.checkNotNullParameter(binding, "viewBinding");
        binding.internetDpiSwitch.setChecked(internetDpiChecked);
        View animation = binding.animationView;
        Checks.checkNotNullExpressionValue(animation, "animation");
        animation.setVisibility(highlight ? View.VISIBLE : View.GONE);
        binding.internetDpiLayout.setOnClickListener(new ClickRouter(6, this));
    }

    @Override
    public final Object getChangePayload(Item item) {
        if (!(item instanceof InternetDpiItem)) {
            return null;
        }

        InternetDpiItem other = (InternetDpiItem) item;
        ArrayList payloads = new ArrayList();

        // These strings must match the ones bind checks with contains; a mismatch would make that
        // change skip its view.
        if(this.internetDpiChecked != other.internetDpiChecked) {
            payloads.add("INTERNET_DPI_CHECKED_CHANGE");
        }

        if(this.highlight != other.highlight) {
            payloads.add("HIGHLIGHT_CHANGE");
        }

        return ListUtils.nullIfEmpty(payloads);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Checks.checkNotNullParameter(view, "view");
        int id = R.id.animationView;
        // Each lookup writes id before the view is checked, so the exception at the end names the
        // first required view not found. For example, a missing switch reports internetDpiSwitch.
        LottieAnimationView animationView = (LottieAnimationView) ViewBinder.findChildViewById(id, view);
        if(animationView != null) {
            id = R.id.internetDpiSwitch;
            SwitchCompat internetDpiSwitch = (SwitchCompat) ViewBinder.findChildViewById(id, view);
            if (internetDpiSwitch != null) {
                id = R.id.internetDpiLayout;
                LinearLayout animation = (LinearLayout) ViewBinder.findChildViewById(id, view);
                if (animation != null) {
                    // The title must exist in the layout, but it is not passed into the binding.
                    id = R.id.tvTitle;
                    MaterialTextView tvInternetDpi = (MaterialTextView) ViewBinder.findChildViewById(id, view);
                    if (tvInternetDpi != null) {
                        // The local named animation holds the row layout, not the Lottie view,
                        // which is passed last.
                        return new InternetDpiItemBinding((LinearLayout) view, animation, internetDpiSwitch, animationView);
                    }
                }
            }
        }

        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final int getLayout() {
        return R.layout.internet_dpi_item;
    }

    @Override
    public final boolean isSameAs(Item item) {
        // Any two InternetDpiItems count as the same row, so only hasSameContentAs and the payload
        // decide how that row rebinds.
        return item instanceof InternetDpiItem;
    }

    @Override
    public final boolean hasSameContentAs(Item item) {
        if (!(item instanceof InternetDpiItem)) return false;

        return ((InternetDpiItem)item).internetDpiChecked == internetDpiChecked &&
                ((InternetDpiItem)item).highlight == highlight;
    }

    public static final int viewType = 0;
}
