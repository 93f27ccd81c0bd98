/*
 * Holds request defaults shared with HttpFetcher and parses a cookie header into a map.
 * parseCookies takes the first header whose name matches setCookieHeader and splits its value on
 * semicolons. It splits each part at the first equals sign, trims both halves and keeps only pairs
 * whose name and value are both non-blank.
 */
package app.network;

import checks.Checks;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;

import text.match.StringUtils;

public abstract class RequestDefaults {
    /**
     * Unit applied to the max-stale value in HttpFetcher.fetch.
     */
    public static final TimeUnit cacheTimeUnit = TimeUnit.MINUTES;
    /**
     * Included in every header set built by buildHeaders unless the caller supplies the same key.
     */
    public static final Map defaultHeaders = MapsKt.mapOf(new Pair("user-agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/140.0.0.0 YaBrowser/25.10.0.0 Safari/537.36"));
    /**
     * Merged under the caller's cookies in buildHeaders; being empty, it leaves the caller's
     * cookies alone to decide the Cookie header.
     */
    public static final Map emptyCookies = MapsKt.emptyMap();

    public static final Map parseCookies(Headers headers, String setCookieHeader) {
        Checks.checkParameter(headers, "<this>");
        List<String> cookieParts = null;
        Iterator<Pair<String, String>> iterator = headers.iterator();
        ArrayList arrayList = new ArrayList();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (StringUtils.textEquals((String) ((Pair) next).getFirst(), setCookieHeader, true)) {
                arrayList.add(next);
            }
        }
        // Only the first matching header is used and later ones are ignored. With no match, the
        // method returns an empty map.
        Pair resultPair = (Pair) CollectionsKt.getOrNull(arrayList, 0);
        if (resultPair != null) {
            String str = (String) resultPair.getSecond();
            if (str != null) {
                cookieParts = StringUtils.split(str, new String[]{";"});
            }
        }
        if (cookieParts != null) {
            Iterable<String> iterable = (Iterable) cookieParts;
            // Presizes the map from the part count, or from 10 if the count is unknown, but never
            // below 16.
            int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(iterable, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (String part : iterable) {
                int eq = part.indexOf('=');
                // Splitting at the first equals sign keeps values that contain one: t=a=b gives
                // the name t and the value a=b. A part without an equals sign becomes a name with
                // no value.
                List<String> keyValue = eq < 0 ? Collections.singletonList(part) : Arrays.asList(part.substring(0, eq), part.substring(eq + 1));
                String rawName = (String) CollectionsKt.getOrNull(keyValue, 0);
                String name = (rawName == null || (rawName = StringUtils.trim(rawName).toString()) == null) ? "" : rawName;
                String rawValue = (String) CollectionsKt.getOrNull(keyValue, 1);
                String value = (rawValue == null || (rawValue = StringUtils.trim(rawValue).toString()) == null) ? "" : rawValue;
                // A repeated name overwrites the earlier value and keeps the position where it
                // first appeared.
                linkedHashMap.put(name, value);
            }
            Map cookies = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                // Drops pairs with a blank side. For "sid=abc; Path=/; HttpOnly" the result is
                // {sid=abc, Path=/}, because HttpOnly has an empty value.
                if (!StringUtils.isBlank((CharSequence) entry.getKey()) && !StringUtils.isBlank((CharSequence) entry.getValue())) {
                    cookies.put(entry.getKey(), entry.getValue());
                }
            }
            return cookies;
        }
        return MapsKt.emptyMap();
    }
}
