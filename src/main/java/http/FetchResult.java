package http;

import okhttp3.Response;

/**
 * What HttpFetcher.fetch hands back: the open response, body unread.
 */
public final class FetchResult {
    public final Response response;

    public FetchResult(Response response) {
        this.response = response;
    }
}
