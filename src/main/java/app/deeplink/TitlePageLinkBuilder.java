/*
 * Turns a title URL, a site and a title type into a deep-link string. createLink wraps the three
 * values in a TitlePageDeepLink and returns whatever the injected DeepLinkBuilder's buildUri makes
 * of it.
 */
package app.deeplink;

import app.parsers.DeepLinkBuilder;
import app.parsers.LinkFactory;

import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.deeplink.titlePage.TitlePageDeepLink;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class TitlePageLinkBuilder implements LinkFactory {
    public final DeepLinkBuilder factory;

    public TitlePageLinkBuilder(DeepLinkBuilder factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.factory = factory;
    }

    public final String createLink(String titleUrl, Site site, TitleType titleType) {
        // Each argument is checked before the link object is built, so a null is rejected here
        // rather than inside buildUri.
        Intrinsics.checkNotNullParameter(titleUrl, "url");
        Intrinsics.checkNotNullParameter(site, "site");
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        return this.factory.buildUri(new TitlePageDeepLink(titleUrl, site, titleType));
    }
}
