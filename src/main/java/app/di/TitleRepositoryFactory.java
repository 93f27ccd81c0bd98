package app.di;

/**
 * An assisted factory of the activity component under the name app.factories.FactoryPair's
 * constructor gives it (the catalogue's screen factory, injection.PreferencesStore). It stood
 * nowhere; written from that constructor.
 */
public interface TitleRepositoryFactory {
}
