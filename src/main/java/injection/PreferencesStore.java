package injection;

/**
 * The catalogue's screen factory (app.di.TitleListScreenFactory, the activity component's
 * ComponentRefG, id 32) under the name the catalogue's base (app.flows.BaseHiltFragment) casts its
 * provider to; as such it is the factory of the catalogue's FactoryPair (app.di.TitleRepositoryFactory).
 * It stood nowhere; written from that base.
 */
public interface PreferencesStore extends app.di.TitleRepositoryFactory {
}
