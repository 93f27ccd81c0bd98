/*
 * List row with a title from a string resource and a subtitle string, clicked through a
 * ClickHandler that is given this item. isSameAs keys on leadingIcon, while hasSameContentAs
 * compares subtitle and titleRes. A row with the same action but new text is therefore seen as the
 * same row with changed content. The view holder is built from two required MaterialTextView
 * children inside a LinearLayout root.
 */
package app.ui.list;

import views.ViewBinder;

import app.player.sources.ActionReceiverFunction;

import app.download.selection.DownloadSelectionAction;

import com.xwray.groupie.Item;

import items.AbstractBindingItem;

import binding.BindingHolder;

import app.media.Checks;

import app.site.ClickHandler;

import app.ui.holders3.DoubleTextHolder;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

public final class TitleSubtitleItem extends AbstractBindingItem<BindingHolder> {

    public static final int DEFAULT_VALUE;

    public final DownloadSelectionAction leadingIcon;

    public final Function1 onClick;

    public final String subtitle;
    public final int titleRes;

    public TitleSubtitleItem(int titleRes, String value, DownloadSelectionAction downloadSelectionAction, ActionReceiverFunction actionReceiverFunction) {
        this.titleRes = titleRes;
        this.subtitle = value;
        this.leadingIcon = downloadSelectionAction;
        this.onClick = actionReceiverFunction;
    }

    @Override 
    public final int getLayout() {
        return 2131558526;
    }

    @Override 
    public final boolean hasSameContentAs(Item item) {
        // The onClick callback is not compared, so items differing only in their callback count as
        // equal content.
        return (item instanceof TitleSubtitleItem) && Checks.areEqual(((TitleSubtitleItem) item).subtitle, this.subtitle) && ((TitleSubtitleItem) item).titleRes == this.titleRes;
    }

    @Override 
    public final boolean isSameAs(Item item) {
        // Identity rests only on leadingIcon, so two rows sharing an action are treated as the
        // same row even if their titles differ.
        return (item instanceof TitleSubtitleItem) && Checks.areEqual(((TitleSubtitleItem) item).leadingIcon, this.leadingIcon);
    }

    @Override 
    public final void bind(BindingHolder viewHolder, int position) {
        // The holder is cast without a check, so only holders made by initializeViewBinding are
        // accepted here.
        DoubleTextHolder viewBinding = (DoubleTextHolder) viewHolder;
        Checks.checkNotNullParameter(viewBinding, "viewBinding");
        viewBinding.titleView.setText(this.titleRes);
        // titleRes must be a valid string resource id or setText(int) throws, while a null
        // subtitle simply shows empty text.
        viewBinding.subtitleView.setText(this.subtitle);
        // A new handler is made on each bind and tied to this item, so a reused row view always
        // follows the item bound to it last.
        viewBinding.root.setOnClickListener(new ClickHandler(23, this));
    }

    @Override 
    public final BindingHolder initializeViewBinding(View view) {
        Checks.checkNotNullParameter(view, "view");
        // missingId follows the lookup in progress, so the exception names whichever of the two
        // children is absent first.
        int missingId = 2131362960;
        MaterialTextView materialTextView = (MaterialTextView) ViewBinder.findView(2131362960, view);
        if (materialTextView != null) {
            missingId = 2131362966;
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBinder.findView(2131362966, view);
            if (materialTextView2 != null) {
                // Both children were found; casting the root to LinearLayout throws
                // ClassCastException if the layout root is another type.
                return new DoubleTextHolder((LinearLayout) view, materialTextView, materialTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
