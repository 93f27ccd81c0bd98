/*
 * Checks certificate chains by handing each check to the platform's default X509 trust manager.
 * That manager is looked up once, in the constructor, and reused for every call afterwards.
 */
package ui.widgets;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The trust manager of the app's site clients (ProviderFactory case 16, its only caller, builds it
 * with kind 2). Written from that caller: the platform's default trust store decides.
 */
public final class Retry implements X509TrustManager {
    /**
     * Stored, but none of the methods here read it.
     */
    public final int kind;

    private final X509TrustManager platform;

    public Retry(int kind) {
        this.kind = kind;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            // The first X509TrustManager in the array is kept, and any later ones are ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
            this.platform = found;
        } catch (GeneralSecurityException e) {
            // An unknown algorithm or a failed init becomes an unchecked exception, so
            // construction fails.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // The platform throws CertificateException for an untrusted chain, and that exception
        // passes through unchanged.
        platform.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return platform.getAcceptedIssuers();
    }
}
