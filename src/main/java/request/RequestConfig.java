package request;

/**
 * app.config.RequestConfig, R8's one-field holder, under the name the calendar details sheet's base
 * (app.ui2.InjectableFragment) builds it by: over the sheet's module, in its view-model holder's query,
 * which app.ui.screens.ScreenViewModelFactory case 0 reads (third).
 */
public final class RequestConfig extends app.config.RequestConfig {
    public RequestConfig(Object value) {
        super(value);
    }
}
