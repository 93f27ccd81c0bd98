/*
 * Shows a section with a header action and a horizontally scrolling list of items, backed by a
 * PageListAdapter that the section keeps for its whole life. bindViews sets up the nested
 * RecyclerView, attaches the adapter, submits the items and restores the saved scroll position;
 * onViewRecycled saves that position and detaches the adapter. getChangePayload marks item and
 * header changes with separate keys. bindViewHolderWithPayloads reacts to them by resubmitting the
 * items or rebinding only the header, so such a change does not rebuild the nested list.
 */
package app.calendar.ui;

import app.calendar.flows.ResetActionRunner;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chapter.adapter.ClickRouter;

import com.google.android.material.textview.MaterialTextView;

import binding.BindingHolder;
import functions.Callback2;
import collections.CollectionUtils2;
import databinding.ServiceSectionBinding;
import items.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import listutil.ListHelpers;
import com.xwray.groupie.Item;
import adapters.PageListAdapter;
import recycler.RecyclerHolder;
import recyclerutil.RecyclerDecorations;
import text.TextSource;
import text.TextValueBuilder;
import ui.widgets.AbstractServiceSection;
import views.ViewBinder;
import viewutil.DisposableFactory;

import java.util.ArrayList;
import java.util.List;

import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.domain.models.ServiceItem;
import kotlin.jvm.functions.Function0;

public final class ServiceSectionItem extends AbstractServiceSection implements ServiceItem {

    public static final int NO_FLAGS = 0;

    public final List items;
    public final TextSource headerAction;
    public final Function0<Object> actionProvider;
    /**
     * The adapter outlives any single view: it is attached on every bind and detached on recycle,
     * and isEmpty counts the groups it holds.
     */
    public final PageListAdapter listAdapter;

    public ServiceSectionItem(ArrayList items, TextValueBuilder textValueBuilder, ResetActionRunner onHeaderAction, PageListAdapter listAdapter) {
        Intrinsics.checkNotNullParameter(listAdapter, "listAdapter");
        this.items = items;
        this.headerAction = textValueBuilder;
        this.actionProvider = onHeaderAction;
        this.listAdapter = listAdapter;
    }

    @Override
    public final Object getChangePayload(Item newItem) {
        if (!(newItem instanceof ServiceSectionItem)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        ServiceSectionItem serviceSectionItem = (ServiceSectionItem) newItem;
        // Each differing part adds its own key, so a change to both items and header action gives
        // a two-key list, and no change gives null.
        if (!com.bumptech.glide.d_2.r(serviceSectionItem.items, this.items)) {
            arrayList.add("items_change");
        }
        if (!Intrinsics.areEqual(serviceSectionItem.headerAction, this.headerAction)) {
            arrayList.add("header_action_change");
        }
        return ListHelpers.nullIfEmpty(arrayList);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_service_section;
    }

    @Override
    public final boolean areContentsTheSame(Item newItem) {
        if (!(newItem instanceof ServiceSectionItem)) {
            return false;
        }
        ServiceSectionItem serviceSectionItem = (ServiceSectionItem) newItem;
        return com.bumptech.glide.d_2.r(serviceSectionItem.items, this.items) && Intrinsics.areEqual(serviceSectionItem.headerAction, this.headerAction);
    }

    @Override
    public final boolean areItemsTheSame(Item newItem) {
        // Any ServiceSectionItem is treated as the same item as another, so a new section instance
        // updates the existing row rather than replacing it.
        return newItem instanceof ServiceSectionItem;
    }

    @Override
    public final void onViewRecycled(RecyclerHolder viewHolder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "viewHolder");
        super.onViewRecycled(bindingViewHolder);
        ServiceSectionBinding sectionBinding = (ServiceSectionBinding) bindingViewHolder.binding;
        RecyclerView recyclerView = sectionBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvDownloadedTitles");
        // The scroll position is saved while the adapter is still attached, and the adapter is
        // detached afterwards because bindViews attaches the same adapter again to whichever view
        // this section binds to next.
        saveScrollState(recyclerView);
        sectionBinding.recyclerView.setAdapter(null);
    }

    @Override
    public final void bindViewHolder(BindingHolder bindingHolder, int position) {
        bindViews((ServiceSectionBinding) bindingHolder);
    }

    @Override
    public final void bindViewHolderWithPayloads(BindingHolder viewBinding, int position, List payloads) {
        ServiceSectionBinding sectionBinding = (ServiceSectionBinding) viewBinding;
        Intrinsics.checkNotNullParameter(sectionBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // payloadKeys reduces the payloads to one value. Only a non-empty list is handled key by
        // key; anything else triggers a full bindViews.
        Object firstPayload = CollectionUtils2.payloadKeys(payloads);
        List list = firstPayload instanceof List ? (List) firstPayload : null;
        if (list != null && !list.isEmpty()) {
            if (list.contains("items_change")) {
                // Items are checked before the header so that a two-key payload applies both
                // changes; the early returns only skip the full bind.
                this.listAdapter.updateAsync(this.items, null);
            }
            if (list.contains("header_action_change")) {
                bindHeaderAction(sectionBinding);
                return;
            }
            return;
        }
        bindViews(sectionBinding);
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness is measured on what the adapter currently holds, not on the items field.
        return DisposableFactory.countItems(this.listAdapter.groups) == 0;
    }

    @Override
    public final BindingHolder createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId tracks the current lookup. tv_header_text is only checked for presence and is
        // not stored in the binding.
        int missingId = R.id.rv_titles;
        RecyclerView recyclerView = (RecyclerView) ViewBinder.findChild(R.id.rv_titles, view);
        if (recyclerView != null) {
            missingId = R.id.tv_header_text;
            if (((MaterialTextView) ViewBinder.findChild(R.id.tv_header_text, view)) != null) {
                missingId = R.id.tv_header_action;
                MaterialTextView materialTextView = (MaterialTextView) ViewBinder.findChild(R.id.tv_header_action, view);
                if (materialTextView != null) {
                    return new ServiceSectionBinding((LinearLayout) view, recyclerView, materialTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void bindViews(ServiceSectionBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        bindHeaderAction(viewBinding);
        RecyclerView recyclerView = viewBinding.recyclerView;
        // Horizontal list
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), 0, false);
        // Prefetching five items lets the outer list lay out part of the nested row before it
        // scrolls into view.
        layoutManager.setInitialPrefetchItemCount(5);
        recyclerView.setLayoutManager(layoutManager);
        PageListAdapter adapter = this.listAdapter;
        recyclerView.setAdapter(adapter);
        // With no item animator, resubmitted items appear without change animations.
        recyclerView.setItemAnimator(null);
        // Decorations are cleared first, so binding the same RecyclerView again does not stack
        // another spacing decoration.
        RecyclerDecorations.clearDecorations(recyclerView);
        RecyclerDecorations.addSpacing(recyclerView, DisposableFactory.dimenPx(R.dimen.default_horizontal_size, recyclerView), true);
        adapter.updateAsync(this.items, null);
        // Restoring runs after the items are submitted, using the scrollState saved on recycle.
        restoreScrollState(recyclerView, this.scrollState);
    }

    public final void bindHeaderAction(ServiceSectionBinding viewBinding) {
        TextSource textSource = this.headerAction;
        // A null headerAction hides the action view and leaves its text and click listener as they
        // were. A present one is resolved against the row's context.
        boolean hasAction = textSource != null;
        View tvHeaderAction = viewBinding.headerAction;
        Intrinsics.checkNotNullExpressionValue(tvHeaderAction, "tvHeaderAction");
        tvHeaderAction.setVisibility(hasAction ? 0 : 8);
        if (hasAction) {
            String actionText = null;
            if (textSource != null) {
                Context context = viewBinding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                actionText = textSource.resolve(context);
            }
            MaterialTextView headerActionView = viewBinding.headerAction;
            headerActionView.setText(actionText);
            headerActionView.setOnClickListener(new ClickRouter(13, this));
        }
    }
}
