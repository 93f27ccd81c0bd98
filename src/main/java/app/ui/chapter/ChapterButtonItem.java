package app.ui.chapter;

import app.chapter.adapter.ClickRouter;

import X5.j_2;

import Y5.a_2;

import app.ui.holders2.ButtonHolder;

import app.media.f_2;

import A1.e_2;

import settings.SettingsDialogFactory;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

public final class ChapterButtonItem extends a_2 {
    public final k7.a_2 callback;
    public final String chapterUrl;

    public ChapterButtonItem(String chapterUrl, long id, SettingsDialogFactory callback) {
        super(id);
        f_2.s(chapterUrl, "chapterUrl");
        this.chapterUrl = chapterUrl;
        this.callback = callback;
    }

    @Override
    public int c() {
        return 2131558561;
    }

    @Override
    public boolean e(j_2 item) {
        return item instanceof ChapterButtonItem;
    }

    @Override
    public boolean f(j_2 item) {
        return (item instanceof ChapterButtonItem) && f_2.c(((ChapterButtonItem) item).chapterUrl, this.chapterUrl);
    }

    @Override
    public void h(N1.a_2 bindingHolder, int position) {
        ButtonHolder buttonHolder = (ButtonHolder) bindingHolder;
        f_2.s(buttonHolder, "viewBinding");
        // A new ClickRouter holding action 1 and this item replaces any listener an earlier item
        // set on the same button, so clicks reach the item bound last.
        buttonHolder.button.setOnClickListener(new ClickRouter(1, this));
    }

    @Override
    public N1.a_2 k(View view) {
        f_2.s(view, "view");
        int id = 2131361975;
        MaterialButton materialButton = (MaterialButton) e_2.k(2131361975, view);
        if (materialButton != null) {
            return new ButtonHolder((FrameLayout) view, materialButton);
        }
        // id is still the button's id here, so when the button is null the exception names that
        // view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
