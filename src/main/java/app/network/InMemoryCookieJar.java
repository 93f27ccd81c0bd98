/*
 * Supplies OkHttp with cookies kept in the two per-host maps of a ClientComponents. Cookies from a
 * response are stored under the exact host of its URL. A request to that host gets those cookies,
 * followed by any from the second map.
 */
package app.network;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class InMemoryCookieJar implements CookieJar {
    public final ClientComponents store;

    public InMemoryCookieJar(ClientComponents clientComponents) {
        this.store = clientComponents;
    }

    @Override
    public final List<Cookie> loadForRequest(HttpUrl url) {
        ClientComponents clientComponents = this.store;
        // Lookups use the exact host string, so cookies saved for one host are not sent to its
        // subdomains or its parent domain.
        List<Cookie> list = (List) ((Map) clientComponents.cookiesByHost).get(url.host());
        if (list == null) {
            list = new ArrayList<>();
        } else {
            // copy so the stored cookies are not extended on every request
            list = new ArrayList<>(list);
        }
        // Cookies from bootstrapCookies are appended after the saved ones, so a name present in
        // both lists is sent twice.
        List<Cookie> list2 = (List) ((Map) clientComponents.bootstrapCookies).get(url.host());
        if (list2 != null) {
            list.addAll(list2);
        }
        return list;
    }

    /**
     * Each response replaces the host's whole saved list with a copy of its cookies instead of
     * merging. Cookies that the latest response does not repeat are forgotten.
     */
    @Override
    public final void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        ((Map) this.store.cookiesByHost).put(url.host(), new ArrayList(cookies));
    }
}
