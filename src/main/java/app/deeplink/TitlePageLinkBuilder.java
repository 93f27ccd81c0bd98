package app.deeplink;

import app.parsers.DeepLinkBuilder;
import app.parsers.LinkFactory;

import ru.bramemex.aniblast.deeplink.titlePage.TitlePageDeepLink;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;

/**
 * Builds a title page deep link string from the URL, site and title type, all through the injected
 * DeepLinkBuilder.
 */
public final class TitlePageLinkBuilder implements LinkFactory {
    public final DeepLinkBuilder factory;

    public TitlePageLinkBuilder(DeepLinkBuilder factory) {
        i5.f_2.s(factory, "factory");
        this.factory = factory;
    }

    public final String createLink(String titleUrl, Site site, TitleType titleType) {
        i5.f_2.s(titleUrl, "url");
        i5.f_2.s(site, "site");
        i5.f_2.s(titleType, "titleType");
        return this.factory.buildUri(new TitlePageDeepLink(titleUrl, site, titleType));
    }
}
