package app.reader.items;

import D2.t_2;

import java.util.Map;

public final class HeadersProvider implements t_2 {

    public final Map headers;

    public HeadersProvider(final Map headers) {
        this.headers = headers;
    }

    @Override
    public final Map a() {
        // The map passed to the constructor is returned itself, so every caller shares it.
        Map headers = this.headers;
        i5.f_2.s(headers, "$headers");
        return headers;
    }

}
