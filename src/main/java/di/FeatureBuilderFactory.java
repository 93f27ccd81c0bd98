package di;

/**
 * The favourite-filters sheet's assisted factory that its base (ui.fragment.InjectableFragment) casts
 * ActivityComponent's provider 27 to: the sheet's factory, app.di.FavoriteFiltersFactory. R8 inlined its create into
 * ScreenViewModelFactory case 4, so it names no member; written from the base's cast.
 */
public interface FeatureBuilderFactory {
}
