package injection;

/**
 * The catalogue store's source factory (app.di.TitleListSourceFactory, the activity component's
 * ComponentRefS, id 47) under the name the catalogue's base casts its provider to; the second part
 * of its FactoryBinding (app.di.ScreenViewModelFactory). It stood nowhere; written from that base.
 */
public interface FormatRules extends app.di.ScreenViewModelFactory {
}
