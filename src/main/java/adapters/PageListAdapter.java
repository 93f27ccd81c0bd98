package adapters;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

/** Groupie's GroupAdapter (update, updateAsync, clear, getItem) under the name the files use. */
public class PageListAdapter extends GroupAdapter<GroupieViewHolder> {
    /** What an item of the list reports when it is clicked (the favourites' category chips), set by the screen. */
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> callback;

    /**
     * Shows the rows of a screen state that carries them (the video settings sheet's state, as
     * its fragment hands each state on).
     */
    @SuppressWarnings("unchecked")
    public void update(Object state) {
        // (a list typed loosely by its Kotlin caller resolves here too: it is the rows themselves)
        if (state instanceof java.util.Collection) {
            update((java.util.Collection<? extends com.xwray.groupie.Item>) state);
            return;
        }
        update(((app.player.settings.model.VideoSettingsState) state).rows);
    }

    /** Drops the items, as the screens do in onDestroyView before the list lets the adapter go. */
    public void release() {
        clear();
    }

    /** The rows as a whole, as the screens' state renderers hand them (update, then the callback). */
    public void submitList(java.util.List<? extends com.xwray.groupie.Item> items, Runnable commitCallback) {
        update(items);
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
