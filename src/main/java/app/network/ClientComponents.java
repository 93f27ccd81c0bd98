/*
 * Groups the cookie storage used by the HTTP client: two per-host cookie maps and a cookie jar.
 * The fields are typed Object, so readers such as InMemoryCookieJar cast them back before use.
 */
package app.network;

import checks.Checks;


import java.util.concurrent.ConcurrentHashMap;

public final class ClientComponents {
    public final Object bootstrapCookies;
    public final Object cookieJar;
    public final Object cookiesByHost;

    /**
     * Stores its arguments after null checks in this order: the first becomes cookiesByHost, the
     * second bootstrapCookies and the third cookieJar.
     */
    public ClientComponents(Object featureBuilderFactory, Object bootstrapFactory, Object producerFactory) {
        Checks.checkParameter(featureBuilderFactory, "featureBuilderFactory");
        Checks.checkParameter(bootstrapFactory, "bootstrapFactory");
        Checks.checkParameter(producerFactory, "producerFactory");
        this.cookiesByHost = featureBuilderFactory;
        this.bootstrapCookies = bootstrapFactory;
        this.cookieJar = producerFactory;
    }

    // cookie storage: per-host maps plus a jar reading from them
    public ClientComponents() {
        this.cookiesByHost = new ConcurrentHashMap();
        this.bootstrapCookies = new ConcurrentHashMap();
        // Created last; the jar keeps this object and reads both maps from it on each request.
        this.cookieJar = new InMemoryCookieJar(this);
    }
}
