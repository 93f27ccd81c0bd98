/*
 * Performs a blocking GET and builds request headers. fetch derives a one-off client from the
 * stored client, adds redirect following, a 15-second call timeout and a max-stale cache rule
 * taken from the flags. It sets headers through buildHeaders and wraps the executed Response in a
 * FetchResult. buildHeaders merges default headers, caller headers, a Cookie header and a referer
 * header, in that order.
 */
package app.network;

import checks.Checks;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import http.FetchResult;

import kotlin.collections.MapsKt;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpFetcher {
    /**
     * Must be set before fetch is called, because fetch dereferences it without a check.
     */
    public OkHttpClient client;

    public static FetchResult fetch(HttpFetcher httpFetcher, String url, int flags) throws IOException {
        Map emptyMap = MapsKt.emptyMap();
        // bit 0x40 allows a stale cached response of up to 10 units
        int maxStale = (flags & 64) != 0 ? 10 : 0;
        // cacheUnit is minutes. Flags 0x41 have bit 0x40 set and give a maxStale of 10 minutes;
        // flags 0x01 give 0, which accepts no staleness.
        TimeUnit cacheUnit = RequestDefaults.cacheTimeUnit;
        Checks.checkParameter(url, "url");
        Checks.checkParameter(cacheUnit, "cacheUnit");
        // newBuilder copies the base client's settings, so the changes below apply only to the
        // client built for this call.
        OkHttpClient.Builder clientBuilder = httpFetcher.client.newBuilder();
        clientBuilder.followRedirects(true);
        clientBuilder.followSslRedirects(true);
        clientBuilder.callTimeout(15L, TimeUnit.SECONDS);
        Request.Builder requestBuilder = new Request.Builder().url(url);
        CacheControl.Builder builder = new CacheControl.Builder();
        builder.maxStale(maxStale, cacheUnit);
        requestBuilder.cacheControl(builder.build());
        // Empty header and cookie maps and no referer leave only the default user-agent header,
        // because RequestDefaults.emptyCookies is empty as well.
        requestBuilder.headers(buildHeaders(emptyMap, null, emptyMap));
        // execute blocks the calling thread and throws IOException on a network failure or
        // timeout. Non-2xx responses are still returned and wrapped.
        Response response = clientBuilder.build().newCall(requestBuilder.build()).execute();
        return new FetchResult(response);
    }

    public static Headers buildHeaders(Map headers, String referer, Map cookies) {
        // A referer entry is added only when a referer is given; null contributes nothing.
        Map refererHeader = referer != null ? MapsKt.mapOf(new Pair("referer", referer)) : MapsKt.emptyMap();
        Map mergedCookies = MapsKt.plus(RequestDefaults.emptyCookies, cookies);
        // All cookies go into one Cookie header. EntryFormatter formats each entry, and the
        // entries are joined with a single space, with no prefix, postfix or truncation limit.
        // With no cookies the header is omitted.
        Map cookieHeader = !mergedCookies.isEmpty() ? MapsKt.mapOf(new Pair("Cookie", CollectionsKt.joinToString((Iterable) mergedCookies.entrySet(), " ", "", "", -1, "...", (kotlin.jvm.functions.Function1) EntryFormatter.INSTANCE))) : MapsKt.emptyMap();
        // Each plus lets the later map win on an equal key. Caller headers therefore override the
        // defaults, and the Cookie and referer entries override caller headers with the same name.
        Map allHeaders = MapsKt.plus(MapsKt.plus(MapsKt.plus(RequestDefaults.defaultHeaders, headers), cookieHeader), refererHeader);
        return Headers.Companion.of(allHeaders);
    }
}
