/*
 * Binds a single row that shows a title from a string resource and a count text resolved from a
 * TextSource, and routes clicks on the row through ClickRouter. A full bind sets the title, the
 * count and the click listener; when only the text source changes, the "count_change" payload
 * rewrites just the count text. Equality of the text source drives both the content check and the
 * payload.
 */
package app.calendar.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import app.calendar.flows.ResetActionRunner;
import app.chapter.adapter.ClickRouter;

import kotlin.jvm.internal.Intrinsics;

import views.ViewBinder;

import databinding.CountBinding;

import functions.Callback2;

import text.CountTextSource;
import text.TextSource;
import kotlin.jvm.functions.Function0;

public final class CountItem extends Y5.a_2<CountBinding> {

    public static final int DEFAULT_FLAG = 0;

    public final Function0<Object> callback;
    /**
     * This is resolved against the row's context each time the count is drawn, and its equals
     * decides whether two items have the same content.
     */
    public final TextSource formatter;

    public CountItem(CountTextSource formatter, ResetActionRunner callback) {
        this.formatter = formatter;
        this.callback = callback;
    }

    @Override
    public final Object getChangePayload(com.xwray.groupie.Item item) {
        if (!(item instanceof CountItem)) {
            return null;
        }
        // A different text source yields the payload; because hasSameContentAs only compares this
        // field, any content change reaches bind as "count_change".
        if (!Intrinsics.areEqual(((CountItem) item).formatter, this.formatter)) {
            return "count_change";
        }
        return null;
    }

    @Override
    public final int getLayout() {
        return 2131558741;
    }

    @Override
    public final boolean hasSameContentAs(com.xwray.groupie.Item item) {
        if (!(item instanceof CountItem)) {
            return false;
        }
        return Intrinsics.areEqual(((CountItem) item).formatter, this.formatter);
    }

    @Override
    public final boolean isSameAs(com.xwray.groupie.Item item) {
        return item instanceof CountItem;
    }

    @Override
    public final void bind(CountBinding binding, int position) {
        // Without payloads this does the same full bind as an empty payload list does below.
        bindContent(binding);
    }

    @Override
    public final void bind(CountBinding binding, int position, List list) {
        TextSource textSource;
        CountBinding countBinding = (CountBinding) binding;
        Intrinsics.checkNotNullParameter(countBinding, "viewBinding");
        Intrinsics.checkNotNullParameter(list, "payloads");
        if (list.isEmpty()) {
            bindContent(countBinding);
            return;
        }
        // Only the count text is updated; the title and the click listener set by the earlier full
        // bind stay in place.
        if (list.contains("count_change")) {
            Context context = countBinding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textSource = this.formatter;
            String resolve = textSource.resolve(context);
            countBinding.count.setText(resolve);
        }
    }

    @Override
    public final CountBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId moves to the second id only after the first view was found, so the exception
        // names the one that is absent.
        int missingId = 2131362943;
        MaterialTextView materialTextView = (MaterialTextView) ViewBinder.findChildViewById(2131362943, view);
        if (materialTextView != null) {
            MaterialTextView materialTextView2 = (MaterialTextView) ViewBinder.findChildViewById(2131362962, view);
            if (materialTextView2 != null) {
                return new CountBinding((LinearLayout) view, materialTextView, materialTextView2);
            }
            missingId = 2131362962;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void bindContent(CountBinding countBinding) {

        Intrinsics.checkNotNullParameter(countBinding, "viewBinding");

        countBinding.title.setText(2131951862);

        View root = countBinding.root;
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        TextSource textSource = this.formatter;
        String textResolve = textSource.resolve(context);

        countBinding.count.setText(textResolve);

        // Kind 11 of ClickRouter receives this item, whereas the calendar group passes its row
        // binding for kind 10.
        ClickRouter clickRouter = new ClickRouter(11, this);
        root.setOnClickListener(clickRouter);

    }


}
