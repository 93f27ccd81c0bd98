package injection;

/**
 * The catalogue's module (app.di.TitleListModule, the activity component's EmptyModule, id 3) under
 * the name the catalogue's base casts its provider to. It stood nowhere; written from that base.
 */
public interface MappingRules extends app.di.TitleListModule {
}
