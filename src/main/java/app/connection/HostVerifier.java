package app.connection;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * The host name check of the app's site clients (ProviderFactory cases 13, 14, 19 and 54, its only
 * callers). Written from them: the host must match the certificate, as OkHttp checks it.
 */
public final class HostVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }
}
