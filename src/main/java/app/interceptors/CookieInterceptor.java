package app.interceptors;

import java.io.IOException;

import app.network.HttpFetcher;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * An interceptor of the app's site clients, written from ProviderFactory, its only caller (cases
 * 13 and 54), which hands it the app's HttpFetcher and nothing to add: it sends each request on as
 * it is built.
 */
public final class CookieInterceptor implements Interceptor {
    public final HttpFetcher fetcher;

    public CookieInterceptor(HttpFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
