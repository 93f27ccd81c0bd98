/*
 * Renders one selectable option row as a Groupie list item: an optional section heading, a title,
 * an optional subtitle and a radio button. getChangePayload lists a marker string for each field
 * that differs between an old and a new item. The payload form of bind updates only those fields,
 * and falls back to the full bind when no markers arrive. The whole row container, not the radio
 * button, gets the click listener, which forwards to the onClick action. A null section title or
 * subtitle hides that text view.
 */
package app.filter2;

import lists.ListUtils;

import com.xwray.groupie.Item;

import collections.CollectionUtils2;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import app.tasks.TaskLambda;

import java.util.ArrayList;
import java.util.List;

import functions.Action;

import media.Checks;

import text.TextSource;
import text.TextValueBuilder;

import items.AbstractBindingItem;

import binding.BindingHolder;

import views.ViewBinder;

import app.ui.bindings.RadioOptionBinding;

public final class RadioOptionItem extends AbstractBindingItem<BindingHolder> {

    /**
     * Sole key for isSameAs.
     */
    public final String itemId;

    /**
     * May be null, in which case the heading view is hidden.
     */
    public final TextSource sectionTitle;

    public final TextSource title;

    public final TextSource subtitle;
    /**
     * Sets the radio button's checked state; a click only runs onClick and does not change this
     * value.
     */
    public final boolean selected;

    public final Action onClick;

    /**
     * Only id is checked for null; the text sources and the action are stored as given.
     */
    public RadioOptionItem(String id, TextValueBuilder groupTitle, TextValueBuilder optionTitle, TextValueBuilder subtitle, boolean selected, TaskLambda onClick) {
        Checks.checkNotNullParameter(id, "id");
        this.itemId = id;
        this.sectionTitle = groupTitle;
        this.title = optionTitle;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object getChangePayload(Item newItem) {
        if (!(newItem instanceof RadioOptionItem)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        if (!Checks.areEqual(this.sectionTitle, ((RadioOptionItem) newItem).sectionTitle)) {
            arrayList.add("SECTION_TITLE_CHANGED");
        }
        if (!Checks.areEqual(this.title, ((RadioOptionItem) newItem).title)) {
            arrayList.add("TITLE_CHANGED");
        }
        if (!Checks.areEqual(this.subtitle, ((RadioOptionItem) newItem).subtitle)) {
            arrayList.add("SUBTITLE_CHANGED");
        }
        if (this.selected != ((RadioOptionItem) newItem).selected) {
            arrayList.add("SELECTED_CHANGED");
        }
        // Compared by reference, so a new action instance counts as a change even if it does the
        // same thing.
        if (this.onClick != ((RadioOptionItem) newItem).onClick) {
            arrayList.add("CLICK_CHANGED");
        }
        return ListUtils.nullIfEmpty(arrayList);
    }

    @Override
    public final int getLayout() {
        return 2131558535;
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        return (other instanceof RadioOptionItem) && Checks.areEqual(((RadioOptionItem) other).itemId, this.itemId) && Checks.areEqual(((RadioOptionItem) other).sectionTitle, this.sectionTitle) && Checks.areEqual(((RadioOptionItem) other).title, this.title) && Checks.areEqual(((RadioOptionItem) other).subtitle, this.subtitle) && ((RadioOptionItem) other).selected == this.selected;
    }

    @Override
    public final boolean isSameAs(Item other) {
        return (other instanceof RadioOptionItem) && Checks.areEqual(((RadioOptionItem) other).itemId, this.itemId);
    }

    @Override
    public final void bind(BindingHolder holder, int position) {
        RadioOptionBinding viewBinding = (RadioOptionBinding) holder;
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        bindSectionTitle(viewBinding);
        MaterialTextView tvTitle = viewBinding.title;
        Checks.checkNotNullExpressionValue(tvTitle, "tvTitle");
        Checks.setTextSource(tvTitle, this.title);
        bindSubtitle(viewBinding);
        viewBinding.radioButton.setChecked(this.selected);
        // A new listener is set on each bind, replacing one left on this recycled view by an
        // earlier item.
        ItemClickListener itemClickListener = new ItemClickListener(this, 1);
        viewBinding.container.setOnClickListener(itemClickListener);
    }

    @Override
    public final void bind(BindingHolder holder, int position, List<Object> payloads) {
        RadioOptionBinding viewBinding = (RadioOptionBinding) holder;
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        Checks.checkNotNullParameter(payloads, "payloads");
        // Expects the payloads to be lists from getChangePayload, and reads them all. No list, or
        // only empty ones, falls back to a full bind.
        Object o = CollectionUtils2.payloadKeys(payloads);
        List _payloads = (o instanceof List ? (List) o : null);
        if (_payloads == null || _payloads.isEmpty()) {
            bind(viewBinding, position);
            return;
        }
        // Each marker updates only its own view and leaves the others as they were last bound.
        if (_payloads.contains("SECTION_TITLE_CHANGED")) {
            bindSectionTitle(viewBinding);
        }
        if (_payloads.contains("TITLE_CHANGED")) {
            MaterialTextView tvTitle = viewBinding.title;
            Checks.checkNotNullExpressionValue(tvTitle, "tvTitle");
            Checks.setTextSource(tvTitle, this.title);
        }
        if (_payloads.contains("SUBTITLE_CHANGED")) {
            bindSubtitle(viewBinding);
        }
        if (_payloads.contains("SELECTED_CHANGED")) {
            viewBinding.radioButton.setChecked(this.selected);
        }
        // A new listener is needed because the old one holds the old item and would run that
        // item's onClick.
        if (_payloads.contains("CLICK_CHANGED")) {
            ItemClickListener itemClickListener = new ItemClickListener(this, 0);
            viewBinding.container.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public final BindingHolder initializeViewBinding(View view) {
        Checks.checkNotNullParameter(view, "view");
        // i is set to each id just before its lookup, so when a lookup returns null the exception
        // names that view. Example: if the radio button and container are found but the section
        // title is missing, i holds the section title's id when the throw runs.
        int i = 2131362629;
        MaterialRadioButton rbSelected = (MaterialRadioButton) ViewBinder.findChildViewById(2131362629, view);
        if (rbSelected != null) {
            i = 2131362643;
            LinearLayout container = (LinearLayout) ViewBinder.findChildViewById(2131362643, view);
            if (container != null) {
                // The root must itself be a LinearLayout; it is kept apart from the inner
                // container that takes clicks.
                LinearLayout linearLayout = (LinearLayout) view;
                i = 2131362939;
                MaterialTextView tvSectionTitle = (MaterialTextView) ViewBinder.findChildViewById(2131362939, view);
                if (tvSectionTitle != null) {
                    i = 2131362955;
                    MaterialTextView tvSubtitle = (MaterialTextView) ViewBinder.findChildViewById(2131362955, view);
                    if (tvSubtitle != null) {
                        i = 2131362960;
                        MaterialTextView tvTitle = (MaterialTextView) ViewBinder.findChildViewById(2131362960, view);
                        if (tvTitle != null) {
                            return new RadioOptionBinding(linearLayout, rbSelected, container, tvSectionTitle, tvSubtitle, tvTitle);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null section title hides the view and leaves its old text in place; otherwise the view is
     * shown and its text set.
     */
    public final void bindSectionTitle(RadioOptionBinding radioOptionBind) {
        TextSource textSource = this.sectionTitle;
        if (textSource == null) {
            View tvSectionTitle = radioOptionBind.sectionTitle;
            Checks.checkNotNullExpressionValue(tvSectionTitle, "tvSectionTitle");
            tvSectionTitle.setVisibility(8);
            return;
        }
        View tvSectionTitle2 = radioOptionBind.sectionTitle;
        Checks.checkNotNullExpressionValue(tvSectionTitle2, "tvSectionTitle");
        tvSectionTitle2.setVisibility(0);
        MaterialTextView tvSectionTitle3 = radioOptionBind.sectionTitle;
        Checks.checkNotNullExpressionValue(tvSectionTitle3, "tvSectionTitle");
        Checks.setTextSource(tvSectionTitle3, textSource);
    }

    /**
     * Follows the same rule as bindSectionTitle, applied to the subtitle view.
     */
    public final void bindSubtitle(RadioOptionBinding radioOptionBind) {
        TextSource textSource = this.subtitle;
        if (textSource == null) {
            View tvSubtitle = radioOptionBind.subtitle;
            Checks.checkNotNullExpressionValue(tvSubtitle, "tvSubtitle");
            tvSubtitle.setVisibility(8);
            return;
        }
        View tvSubtitle2 = radioOptionBind.subtitle;
        Checks.checkNotNullExpressionValue(tvSubtitle2, "tvSubtitle");
        tvSubtitle2.setVisibility(0);
        MaterialTextView tvSubtitle3 = radioOptionBind.subtitle;
        Checks.checkNotNullExpressionValue(tvSubtitle3, "tvSubtitle");
        Checks.setTextSource(tvSubtitle3, textSource);
    }
}
