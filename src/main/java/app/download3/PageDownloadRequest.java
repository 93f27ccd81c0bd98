/*
 * Value object pairing a page URL with optional headers for fetching it. Equality and hashing use
 * both fields, so two requests match only when URL and headers agree.
 */
package app.download3;

import java.util.Map;

public final class PageDownloadRequest {
    public final String url;
    public final Map<String, String> requestHeaders;

    public PageDownloadRequest(String url, Map<String, String> requestHeaders) {
        i5.f_2.s(url, "url");
        this.url = url;
        this.requestHeaders = requestHeaders;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other types before any field is compared.
        if (!(obj instanceof PageDownloadRequest)) {
            return false;
        }
        PageDownloadRequest pageDownloadRequest = (PageDownloadRequest) obj;
        if (!i5.f_2.c(this.url, pageDownloadRequest.url)) {
            return false;
        }
        if (i5.f_2.c(this.requestHeaders, pageDownloadRequest.requestHeaders)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked case: with null headers the hash is url.hashCode() * 31 + 0, so a missing map
        // still hashes without failing.
        int hashCode = this.url.hashCode() * 31;
        Map map = this.requestHeaders;
        return hashCode + (map == null ? 0 : map.hashCode());
    }

    @Override
    public final String toString() {
        return "PageDownloadRequest(url=" + this.url + ", requestHeaders=" + this.requestHeaders + ")";
    }
}
