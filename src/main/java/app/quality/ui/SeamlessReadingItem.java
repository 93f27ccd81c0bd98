/*
 * Renders a single-switch row driven by one boolean, with no highlight animation. getChangePayload
 * emits a key only when seamlessReading differs. The three-argument bind then just updates the
 * switch, and with no usable payload it runs the full bind. Both paths attach a ClickRouter with
 * index 7 to the row. The binding's root is a ConstraintLayout, unlike the LinearLayout roots of
 * the sibling items.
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
import app.databinding.SeamlessReadingItemBinding;
import app.media.Checks;
import app.notifications3.SettingsActionHandler;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public final class SeamlessReadingItem extends AbstractBindingItem<ViewBinding> {
    public final boolean seamlessReading;
    /**
     * The SettingsActionHandler from the constructor is stored under its ActionCallback supertype.
     */
    public final ActionCallback callback;

    public SeamlessReadingItem(boolean seamlessReading, SettingsActionHandler callback) {
        this.seamlessReading = seamlessReading;
        this.callback = callback;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position, List items) {
        SeamlessReadingItemBinding binding = (SeamlessReadingItemBinding) viewBinding;
        Checks.checkNotNullParameter(binding, "viewBinding");
        // Unlike the sibling items, this takes CollectionUtils2.firstOrNull of the payloads rather
        // than payloadKeys. The result is used only if it is a non-empty List.
        Object obj = CollectionUtils2.firstOrNull(items);

        List listPayload;

        if (obj instanceof List) {
            listPayload = (List) obj;
        } else {
            listPayload = null;
        }

        if (listPayload != null && !listPayload.isEmpty()) {
            // Reattached on each partial update so the recycled row's listener refers to this
            // item.
            binding.seamlessReadingRow.setOnClickListener(new ClickRouter(7, this));

            // For example, with payload [SEAMLESS_READING_CHANGE] the switch is set to the new
            // value.
            if(listPayload.contains("SEAMLESS_READING_CHANGE")) {
                binding.seamlessReadingSwitch.setChecked(this.seamlessReading);
            }
        } else {
            bind(binding, position);
        }
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        SeamlessReadingItemBinding binding = (SeamlessReadingItemBinding) viewBinding;
        Checks.checkNotNullParameter(binding, "viewBinding");
        binding.seamlessReadingSwitch.setChecked(seamlessReading);
        binding.seamlessReadingRow.setOnClickListener(new ClickRouter(7, this));
    }

    @Override
    public final Object getChangePayload(Item item) {
        if (!(item instanceof SeamlessReadingItem)) {
            return null;
        }

        SeamlessReadingItem other = (SeamlessReadingItem) item;
        ArrayList payloads = new ArrayList();

        // With only one compared field, the list holds either this single key or nothing.
        if(this.seamlessReading != other.seamlessReading) {
            payloads.add("SEAMLESS_READING_CHANGE");
        }

        return ListUtils.nullIfEmpty(payloads);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Checks.checkNotNullParameter(view, "view");
        // id always holds the view being checked, so a missing row reports seamlessReadingRow and
        // a missing switch reports seamlessReadingSwitch.
        int id = R.id.seamlessReadingRow;
        LinearLayout seamlessReadingRow = (LinearLayout) ViewBinder.findChildViewById(id, view);
        if(seamlessReadingRow != null) {
            id = R.id.seamlessReadingSwitch;
            SwitchCompat seamlessReadingSwitch = (SwitchCompat) ViewBinder.findChildViewById(id, view);
            if (seamlessReadingSwitch != null) {
                id = R.id.tvTitle;
                // The title must exist but is not passed into the binding.
                MaterialTextView tvSeamlessReading = (MaterialTextView) ViewBinder.findChildViewById(id, view);
                if (tvSeamlessReading != null) {
                    // The inflated root is cast to ConstraintLayout, so a layout with any other
                    // root type throws ClassCastException here.
                    return new SeamlessReadingItemBinding((ConstraintLayout) view, seamlessReadingRow, seamlessReadingSwitch);
                }
            }
        }

        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final int getLayout() {
        return R.layout.seamless_reading_item;
    }

    @Override
    public final boolean isSameAs(Item item) {
        // Any two SeamlessReadingItems match as the same row; the boolean alone decides whether
        // content changed.
        return item instanceof SeamlessReadingItem;
    }

    @Override
    public final boolean hasSameContentAs(Item item) {
        return item instanceof SeamlessReadingItem &&
               ((SeamlessReadingItem)item).seamlessReading == seamlessReading;
    }

    public static final int viewType = 0;
}
