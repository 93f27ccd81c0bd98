package config;

/**
 * app.config.RequestConfig, R8's one-field holder, under the name the catalogue's first-commit
 * callers import it by: TitleViewModel's titleRepository and analytics (ScreenViewModelFactory
 * case 10 wraps the calendar binding and the list's ad source), TitleFeed's manga source; they
 * read its value as source.
 */
public final class RequestConfig extends app.config.RequestConfig {
    public RequestConfig(Object source) {
        super(source);
    }
}
