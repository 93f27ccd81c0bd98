package app.core;

/**
 * The calendar details sheet's view-model holder, as its base (app.ui2.InjectableFragment) fills it:
 * the sheet's view-model module (factory) and its query (app.db.queries.AnimeVideoQuery over the
 * sheet's module and factory). app.ui.screens.ScreenViewModelFactory case 0 reads it (as CoreHolder,
 * its second and third). It stood nowhere; written from those callers.
 */
public final class FactoryHolder {
    public Object factory;
    public Object query;
}
