/*
 * Shows one row of a title's chronology: poster, name, year or a no-year text, type, a "current"
 * marker, an optional subtitle and a loading state. The full bind fills every view and then
 * applies Content or Loading through bindState. When only the chronology's state differs,
 * getChangePayload returns "state_change", and the payload bind refreshes just the click listener
 * and the state views. The row of the current title gets no click listener. Other rows route
 * clicks through a ClickRouter built from this item. Diff identity is the chronology id, and
 * content is the whole TitleChronology.
 */
package app.titles2;

import app.chapter.adapter.ClickRouter;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.binding2.ChronologyBinding;
import app.ui.action.ChronologyClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.jvm.internal.Intrinsics;
import callbacks.ActionCallback;
import text.TextSource;
import text.TextValueBuilder;
import items.AbstractBindingItem;
import com.xwray.groupie.viewbinding.GroupieViewHolder;
import com.xwray.groupie.Item;
import views.ViewBinder;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.TitleChronology;

public final class ChronologyItem extends AbstractBindingItem<ChronologyBinding> {
    public static final int defaultValue = 0;
    public final TitleChronology chronology;
    /**
     * When true, the row shows the current marker and gets no click listener.
     */
    public final boolean isCurrent;
    /**
     * May be null. When it is null, the progress view stays GONE in every state.
     */
    public final TextSource subtitleProvider;
    public final ActionCallback onClick;

    @Override
    public int getLayout() {
        return R.layout.item_title_chronology;
    }

    public ChronologyItem(
            TitleChronology chronology,
            boolean isCurrent,
            TextValueBuilder subtitleProvider,
            ActionCallback onClick
    ) {
        this.chronology = chronology;
        this.isCurrent = isCurrent;
        this.subtitleProvider = subtitleProvider;
        this.onClick = onClick;
    }

    // A changed loading state is rebound partially via the "state_change" payload.
    @Override
    public Object getChangePayload(Item item) {
        // Example: the same chronology going from Loading to Content yields "state_change". Any
        // other difference returns null, the payload list arrives empty and the full bind runs.
        if (item instanceof ChronologyItem
                && !Intrinsics.areEqual(((ChronologyItem) item).chronology.getState(), chronology.getState())) {
            return "state_change";
        }
        return null;
    }

    @NonNull
    @Override
    public ChronologyBinding initializeViewBinding(@NonNull View v) {
        ConstraintLayout layout = (ConstraintLayout) v;
        // Ten child views are required. id tracks the one being looked up, so the exception names
        // the first view that is missing.
        int id = 2131362261;
        Group group = (Group) ViewBinder.findChildViewById(2131362261, v);
        if (group != null) {
            id = 2131362368;
            ShapeableImageView poster = (ShapeableImageView) ViewBinder.findChildViewById(2131362368, v);
            if (poster != null) {
                id = 2131362588;
                CircularProgressIndicator indicator = (CircularProgressIndicator) ViewBinder.findChildViewById(2131362588, v);
                if (indicator != null) {
                    id = 2131362771;
                    MaterialTextView noYear = (MaterialTextView) ViewBinder.findChildViewById(2131362771, v);
                    if (noYear != null) {
                        id = 2131362867;
                        MaterialTextView current = (MaterialTextView) ViewBinder.findChildViewById(2131362867, v);
                        if (current != null) {
                            id = 2131362934;
                            MaterialTextView progress = (MaterialTextView) ViewBinder.findChildViewById(2131362934, v);
                            if (progress != null) {
                                id = 2131362960;
                                MaterialTextView name = (MaterialTextView) ViewBinder.findChildViewById(2131362960, v);
                                if (name != null) {
                                    id = 2131362972;
                                    MaterialTextView year = (MaterialTextView) ViewBinder.findChildViewById(2131362972, v);
                                    if (year != null) {
                                        id = 2131362973;
                                        MaterialTextView type = (MaterialTextView) ViewBinder.findChildViewById(2131362973, v);
                                        if (type != null) {
                                            return new ChronologyBinding(layout, group, poster, indicator, noYear, current,
                                                    progress, name, year, type);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        // Any change in the TitleChronology, including its state, marks the content as changed.
        return item instanceof ChronologyItem
                && Intrinsics.areEqual(((ChronologyItem) item).chronology, chronology);
    }

    @Override
    public boolean isSameAs(Item item) {
        // Rows match by chronology id. A state change on the same id is therefore an update of the
        // row, which lets getChangePayload supply a partial rebind.
        return item instanceof ChronologyItem
                && ((ChronologyItem) item).chronology.getId() == chronology.getId();
    }

    @Override
    public void bind(ChronologyBinding viewBinding, int position) {
        ChronologyBinding binding = viewBinding;
        View root = binding.root;
        Glide.with(root).load(chronology.getPoster().getHighUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .thumbnail(Glide.with(root).load(chronology.getPoster().getLowUrl()))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.poster);

        // hasYear decides which text view shows. For year 2010, year shows "2010" and noYear is
        // GONE. For a null year, year gets null text and is GONE, and noYear becomes visible.
        Integer year = chronology.getYear();
        boolean hasYear = year != null;

        MaterialTextView tvName = binding.name;
        tvName.setText(chronology.getName());
        Integer year2 = chronology.getYear();

        String yearStr = year2 != null ? year2.toString() : null;

        MaterialTextView tvYear = binding.year;
        tvYear.setText(yearStr);
        tvYear.setVisibility(hasYear ? View.VISIBLE : View.GONE);

        MaterialTextView tvNoYear = binding.noYear;
        // The no-year text comes from a string resource, resolved with the root's context.
        tvNoYear.setText(root.getContext().getString(2131952295));
        tvNoYear.setVisibility(!hasYear ? View.VISIBLE : View.GONE);

        MaterialTextView tvType = binding.type;
        tvType.setText(chronology.getType());

        View tvCurrent = binding.current;
        boolean isCurrent = this.isCurrent;
        tvCurrent.setVisibility(isCurrent ? View.VISIBLE : View.GONE);

        TextSource subtitleTextSource = this.subtitleProvider;
        String subtitleText = null;

        // The subtitle is only resolved when a provider exists; otherwise the progress view gets
        // null text.
        if (subtitleTextSource != null) {
            Context context = root.getContext();
            subtitleText = subtitleTextSource.getText(context);
        }

        MaterialTextView tvProgress = binding.progress;
        tvProgress.setText(subtitleText);
        tvProgress.setVisibility(subtitleTextSource != null ? View.VISIBLE : View.GONE);

        // Setting a null listener leaves the current row without a click action. Whether the root
        // is clickable is then decided by bindState.
        if (isCurrent) {
            root.setOnClickListener(null);
        } else {
            root.setOnClickListener(new ClickRouter(18, this));
        }

        TitleChronology.State state = chronology.getState();
        // This runs after the progress visibility and the listener are set, because bindState
        // overrides them: in Loading it hides the progress view even when a subtitle exists, and
        // it takes back the clickability that setting a listener gives.
        bindState(binding, state);
    }

    /**
     * Handles partial rebinds. Payloads come from getChangePayload, so the only payload this item
     * produces is "state_change".
     */
    @Override
    public void bind(@NonNull ChronologyBinding viewBinding, int position,
                         @NonNull List<Object> payloads) {
       ChronologyBinding binding = viewBinding;

        // An empty payload list means a full rebind, for example on first display or when
        // getChangePayload returned null.
        if (payloads.isEmpty()) {
            bind(binding, position);
        } else {
            // The listener is rebuilt even on a partial rebind, so it captures this item, the one
            // now at this position after the diff.
            boolean isCurrent = this.isCurrent;
            View root = binding.root;
            if (isCurrent) {
                root.setOnClickListener(null);
            } else {
                root.setOnClickListener(new ClickRouter(18, this));
            }

            // After the listener, so that a Loading state keeps the root unclickable. Several
            // payloads can be merged into one list, so the check is for membership rather than for
            // the first element.
            if (payloads.contains("state_change")) {
                TitleChronology.State state = chronology.getState();
                bindState(binding, state);
            }
        }
    }

    /**
     * Applies the visual state. Content makes the root clickable, hides the indicator, shows the
     * grouped views and restores the progress view's visibility from subtitleProvider. Loading
     * makes the root unclickable, shows the indicator and hides the group and the progress view.
     * Any other State subtype leaves the views as they are.
     */
    public void bindState(@NonNull ChronologyBinding binding, TitleChronology.State state) {
        if (state instanceof TitleChronology.State.Content) {
            binding.root.setClickable(true);
            binding.indicator.hide();

            Group groupViews = binding.groupViews;
            groupViews.setVisibility(View.VISIBLE);

            View tvProgress = binding.progress;
            // Undoes Loading's hiding of the progress view, but only when there is a subtitle to
            // show.
            boolean isVisible = subtitleProvider != null;
            tvProgress.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        } else if (state instanceof TitleChronology.State.Loading) {
            binding.root.setClickable(false);

            CircularProgressIndicator indicator = binding.indicator;
            indicator.show();

            Group groupViews = binding.groupViews;
            groupViews.setVisibility(View.GONE);

            MaterialTextView tvProgress = binding.progress;
            tvProgress.setVisibility(View.GONE);
        }
    }
}
