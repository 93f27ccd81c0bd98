package text.match;

import java.nio.charset.Charset;

/** Kotlin's Charsets under the name ProviderFactory reads the default by: the assets' text is UTF-8. */
public final class CharsetHolder {

    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private CharsetHolder() {
    }
}
