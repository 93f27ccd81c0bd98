/*
 * Inflates the chapter list sheet and keeps seven of its views in fields for the fragment to use
 * directly. inflate is the factory: it builds the view tree, then passes the root and each child
 * found by id to the constructor. The class implements no binding interface, so getRoot is a plain
 * method.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import ru.bramemex.aniblast.R;
import ru.bramemex.aniblast.custom_view.views.ErrorScreenView;

/** View binding of the chapter list sheet (sheet_chapter_list): the views ChapterListFragment touches. */
public final class ChapterListBinding {
    public final FrameLayout root;
    public final AppCompatImageView arrowButton;
    public final ErrorScreenView errorLayout;
    public final CircularProgressIndicator loadingView;
    public final AppCompatImageView notificationButton;
    public final RecyclerView rvItems;
    public final TextView title;

    public ChapterListBinding(FrameLayout root, AppCompatImageView arrowButton, ErrorScreenView errorLayout, CircularProgressIndicator loadingView,
            AppCompatImageView notificationButton, RecyclerView rvItems, TextView title) {
        this.root = root;
        this.arrowButton = arrowButton;
        this.errorLayout = errorLayout;
        this.loadingView = loadingView;
        this.notificationButton = notificationButton;
        this.rvItems = rvItems;
        this.title = title;
    }

    /**
     * Inflates with a null parent and no attach, so the sheet comes back detached and its root
     * layout params are not resolved against any container; the caller must attach getRoot()
     * itself. A child whose id is absent leaves its field null, and a root that is not a
     * FrameLayout throws ClassCastException.
     */
    public static ChapterListBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.sheet_chapter_list, null, false);
        return new ChapterListBinding((FrameLayout) view, view.findViewById(R.id.arrowButton), view.findViewById(R.id.errorLayout),
                view.findViewById(R.id.loadingView), view.findViewById(R.id.notificationButton), view.findViewById(R.id.rvItems),
                view.findViewById(R.id.title));
    }

    public FrameLayout getRoot() {
        return root;
    }
}
