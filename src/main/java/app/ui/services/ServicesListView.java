/*
 * Shows the services list as one RecyclerView whose ConcatAdapter joins the primary, secondary and
 * extra adapters in that order. The list is laid out as a grid or as a linear list, depending on
 * the appearance. setup stores its arguments in fields and configures the list only when a binding
 * has already been assigned. GridSpanSizeLookup reads primaryAdapter from this view on each span
 * query, so after release clears the fields, those queries fall back to one column.
 */
package app.ui.services;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.NoWhenBranchMatchedException;

import ru.bramemex.aniblast.commons_android.utils.TvGridLayoutManager;
import ru.bramemex.aniblast.custom_view.views.SlowScrollRecyclerView;
import ru.bramemex.aniblast.domain.models.settings.AppearanceType;

import databinding.ServicesBinding;

import recycler.RecyclerViewUtils;

import viewutils.DisposableFactory;

import adapters.PageListAdapter;

import app.list.TitleListAdapter;

import app.tasks.BooleanFormatUtils;

import app.ui.dispatch.ViewActionRunnable;

import media.NullChecks;

import decorations.ListDecorations;

public final class ServicesListView implements ServicesListContract {
    public AppearanceType appearance;
    public RecyclerView.Adapter extraAdapter;
    /**
     * Assigned from outside this class. While it is null, setup only stores its arguments and
     * postInitialFocus does nothing.
     */
    public ServicesBinding binding;
    public PageListAdapter primaryAdapter;
    public PageListAdapter secondaryAdapter;

    @Override
    public void setup(int spanCount, PageListAdapter primaryAdapter, PageListAdapter secondaryAdapter, TitleListAdapter extraAdapter, AppearanceType titleAppearanceType) {
        NullChecks.checkNotNullParameter(titleAppearanceType, "titleAppearanceType");
        this.primaryAdapter = primaryAdapter;
        this.secondaryAdapter = secondaryAdapter;
        this.extraAdapter = extraAdapter;
        this.appearance = titleAppearanceType;
        ServicesBinding servicesBinding = this.binding;
        if (servicesBinding != null) {
            SlowScrollRecyclerView slowScrollRecyclerView = servicesBinding.servicesList;
            // Span count comes from an integer resource.
            int integer = slowScrollRecyclerView.getResources().getInteger(2131427415);
            PageListAdapter pageListAdapter = this.primaryAdapter;
            if (pageListAdapter != null) {
                // The primary adapter gets the resource span count, the same value the grid layout
                // manager and the span lookup receive below.
                pageListAdapter.setSpanCount(integer);
            }
            // The primary adapter is listed first, so its items take the lowest positions of the
            // combined list.
            slowScrollRecyclerView.setAdapter(new ConcatAdapter(pageListAdapter, secondaryAdapter, this.extraAdapter));
            LinearLayoutManager linearLayoutManager = null;
            // Each appearance picks its own horizontal padding, helpers and layout manager. An
            // enum value with no branch throws NoWhenBranchMatchedException.
            switch (this.appearance) {
                case GRID:
                    slowScrollRecyclerView.setPadding(BooleanFormatUtils.dpToPx(1, 4), slowScrollRecyclerView.getPaddingTop(), BooleanFormatUtils.dpToPx(1, 4), slowScrollRecyclerView.getPaddingBottom());
                    RecyclerViewUtils.configureRecycler(slowScrollRecyclerView);
                    Context context = slowScrollRecyclerView.getContext();
                    NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                    GridLayoutManager tvGridLayoutManager = new TvGridLayoutManager(context, integer, BooleanFormatUtils.dpToPx(1, 36));
                    // Full-width rows come from GridSpanSizeLookup, which asks this view's primary
                    // adapter for the view type of each position.
                    tvGridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(integer, this));
                    linearLayoutManager = tvGridLayoutManager;
                    break;
                case LINEAR:
                    slowScrollRecyclerView.setPadding(0, slowScrollRecyclerView.getPaddingTop(), 0, slowScrollRecyclerView.getPaddingBottom());
                    RecyclerViewUtils.configureRecycler(slowScrollRecyclerView);
                    RecyclerViewUtils.setScrollBackground(slowScrollRecyclerView, DisposableFactory.dimenOf(2131165312, slowScrollRecyclerView), true);
                    slowScrollRecyclerView.getContext();
                    linearLayoutManager = new LinearLayoutManager(slowScrollRecyclerView.getContext());
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            slowScrollRecyclerView.setLayoutManager(linearLayoutManager);
            slowScrollRecyclerView.setItemAnimator(null);
            RecyclerViewUtils.configureRecycler(slowScrollRecyclerView);
            // Removing the decoration before adding it keeps the shared default decoration from
            // being attached twice when setup runs again on the same list.
            slowScrollRecyclerView.removeItemDecoration(ListDecorations.DEFAULT);
            slowScrollRecyclerView.addItemDecoration(ListDecorations.DEFAULT);
        }
    }

    @Override
    public void postInitialFocus() {
        View view;
        ServicesBinding servicesBinding = this.binding;
        if (servicesBinding == null || (view = servicesBinding.focusView) == null) {
            return;
        }
        // Posted, so the runnable runs later from the focus view's message queue rather than
        // inside this call.
        view.post(new ViewActionRunnable(7, this));
    }

    @Override
    public void release() {
        // Once the references are cleared, a new binding must be assigned and setup called again
        // before the list is configured once more.
        this.binding = null;
        this.primaryAdapter = null;
        this.secondaryAdapter = null;
        this.extraAdapter = null;
    }
}
