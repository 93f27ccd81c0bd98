package app.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * An interceptor of the app's site clients, written from ProviderFactory, its only caller, which
 * gives it nothing to add: it sends each request on as it is built.
 */
public final class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
