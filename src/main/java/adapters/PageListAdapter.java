package adapters;

/** Groupie's GroupAdapter (update, updateAsync, clear, getItem; through ButtonsAdapter, its other name) under the name the files use. */
public class PageListAdapter extends ButtonsAdapter {
    /** What an item of the list reports when it is clicked (the favourites' category chips), set by the screen. */
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> callback;

    /** The rows as a Kotlin caller hands them, typed loosely (a list of Groupie items). */
    @SuppressWarnings("unchecked")
    public void update(Object rows) {
        update((java.util.Collection<? extends com.xwray.groupie.Item>) rows);
    }

    /** The favourites' loading state (SwitchingLambda case 27): the rows go while the progress shows. */
    public void showLoading() {
        clear();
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
