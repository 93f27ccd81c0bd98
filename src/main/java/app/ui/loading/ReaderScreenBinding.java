package app.ui.loading;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.custom_view.views.ErrorScreenView;
import ru.bramemex.aniblast.manga_reader.views.MangaHudView;
import ru.bramemex.aniblast.manga_reader.views.webcomics.WebComicsFrameLayout;

/**
 * The view binding of layout/fragment_manga_reader, the reader screen (MangaReaderFragment calls it
 * MangaReaderBinding, the name of the error screen's binding beside it): the web comics list, the
 * page pager, the error screen and the HUD.
 */
public final class ReaderScreenBinding implements ViewBinding {
    @NonNull
    public final View root;
    public final WebComicsFrameLayout webComicsLayout;
    public final RecyclerView pagerManga;
    public final ErrorScreenView errorView;
    public final MangaHudView hudView;

    private ReaderScreenBinding(View root) {
        this.root = root;
        webComicsLayout = ViewBindings.findChildViewById(root, R.id.webComicsLayout);
        pagerManga = ViewBindings.findChildViewById(root, R.id.pagerManga);
        errorView = ViewBindings.findChildViewById(root, R.id.errorView);
        hudView = ViewBindings.findChildViewById(root, R.id.hudView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ReaderScreenBinding bind(@NonNull View view) {
        return new ReaderScreenBinding(view);
    }
}
