package config;

/**
 * One source handed on under the catalogue's name for it: TitleViewModel's titleRepository and
 * analytics (ScreenViewModelFactory case 10 wraps the calendar binding and the list's ad source),
 * TitleFeed's manga source.
 */
public final class RequestConfig {
    public final Object source;

    public RequestConfig(Object source) {
        this.source = source;
    }
}
