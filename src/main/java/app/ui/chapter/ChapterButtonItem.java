/*
 * A chapter-list row holding one MaterialButton, whose click listener is a ClickRouter built with
 * this item. The callback passed to the constructor is stored, but this class never invokes it
 * itself. Groupie treats any two instances as the same row and rebinds only when chapterUrl
 * differs.
 */
package app.ui.chapter;


import app.chapter.adapter.ClickRouter;
import com.xwray.groupie.Item;

import items.AbstractBindingItem;
import views.ViewBinder;

import app.ui.holders2.ButtonHolder;




import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import kotlin.jvm.functions.Function0;

public final class ChapterButtonItem extends AbstractBindingItem<ButtonHolder> {
    public static final int DEFAULT_VALUE = 0;
    public final Function0<Object> callback;
    public final String chapterUrl;

    public ChapterButtonItem(String chapterUrl, long id, Function0<Object> callback) {
        super(id);
        this.chapterUrl = chapterUrl;
        this.callback = callback;
    }

    @Override
    public int getLayout() {
        return 2131558561;
    }

    @Override
    public boolean isSameAs(Item item) {
        return item instanceof ChapterButtonItem;
    }

    @Override
    public boolean hasSameContentAs(Item item) {
        // areEqual is null-safe, so two null URLs count as equal content.
        return (item instanceof ChapterButtonItem) && kotlin.jvm.internal.Intrinsics.areEqual(((ChapterButtonItem) item).chapterUrl, this.chapterUrl);
    }

    @Override
    public void bind(ButtonHolder bindingHolder, int position) {
        ButtonHolder buttonHolder = bindingHolder;
        // Each bind sets a fresh ClickRouter, replacing the listener left by whichever item was
        // bound to this view before.
        buttonHolder.button.setOnClickListener(new ClickRouter(1, this));
    }

    @Override
    public ButtonHolder initializeViewBinding(View view) {
        // If the layout lacks the button, the exception names its resource. The root must be a
        // FrameLayout or the cast throws.
        int id = 2131361975;
        MaterialButton materialButton = (MaterialButton) ViewBinder.findChildViewById(2131361975, view);
        if (materialButton != null) {
            return new ButtonHolder((FrameLayout) view, materialButton);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
