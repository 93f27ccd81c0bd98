/*
 * Supplies Glide with a fixed header map given at construction; getHeaders returns that same map
 * object, not a copy.
 */
package app.reader.items;

import com.bumptech.glide.load.model.Headers;

import java.util.Map;

public final class HeadersProvider implements Headers {

    public final Map headers;

    public HeadersProvider(final Map headers) {
        this.headers = headers;
    }

    @Override
    public final Map getHeaders() {
        Map headers = this.headers;
        i5.f_2.s(headers, "$headers");
        return headers;
    }

}
