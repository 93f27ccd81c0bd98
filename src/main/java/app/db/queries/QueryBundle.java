package app.db.queries;

/**
 * The favourite-filters sheet's four factories as ScreenViewModelFactory case 4 reads them (second to
 * fifth). R8 merged this holder into BundlePreferenceStore, whose fields the sheet's base
 * (ui.fragment.InjectableFragment) fills under other names; written from those two callers: second is
 * the store's preferenceKey (the actor factory, id 25), third its fallbackBundle (the bootstrap
 * factory, 26), fourth its bundle (the feature builder factory, 27), fifth its storage (the view model
 * factory, 28), in the order the base fetches them.
 */
public final class QueryBundle {
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public QueryBundle(BundlePreferenceStore store) {
        this.second = store.preferenceKey;
        this.third = store.fallbackBundle;
        this.fourth = store.bundle;
        this.fifth = store.storage;
    }
}
