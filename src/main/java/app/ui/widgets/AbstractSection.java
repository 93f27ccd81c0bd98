package app.ui.widgets;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import items.AbstractBindingItem;

/**
 * A row of the title page that holds a horizontal list (characters, screenshots, links): keeps the
 * list's scroll position across rebinds. It stood nowhere; written from its subclasses.
 */
public abstract class AbstractSection<T extends ViewBinding> extends AbstractBindingItem<T> {

    /** The list's scroll position, or null when it has no layout manager. */
    public final Parcelable saveState(RecyclerView list) {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        return manager != null ? manager.onSaveInstanceState() : null;
    }

    /** Puts a saved scroll position back; a null state leaves the list where it is. */
    public final void restoreState(RecyclerView list, Parcelable state) {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        if (manager != null && state != null) {
            manager.onRestoreInstanceState(state);
        }
    }
}
