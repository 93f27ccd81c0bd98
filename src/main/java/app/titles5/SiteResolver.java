package app.titles5;

import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;
import app.playlist2.SiteRef;

import kotlin.NoWhenBranchMatchedException;

public final class SiteResolver {

    public SiteResolver(SiteRef provider) {
        this.provider = provider;
    }

    /**
     * A null type throws NullPointerException; a constant other than ANIME or MANGA throws
     * NoWhenBranchMatchedException.
     */
    public final Site getSite(TitleType type) {
        switch (type) {
            case ANIME:
                return getAnimeSite();
            case MANGA:
                return getMangaSite();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final Site getAnimeSite() {
        // The cast always holds, since the final field is set only from the constructor's SiteRef.
        return ((SiteRef) provider).getCurrentAnimeSite();
    }

    public final Site getMangaSite() {
        return ((SiteRef) provider).getCurrentMangaSite();
    }

    /** The current anime site, as the home feed's recent episodes read it. */
    public final Site animeSite() {
        return getAnimeSite();
    }

    /** The current manga site, as the home feed's recent chapters read it. */
    public final Site mangaSite() {
        return getMangaSite();
    }

    public final SiteRef provider;
    // Groups: scheme, host, port with anything after it, path.
    public static final kotlin.text.Regex URL_PATTERN = new kotlin.text.Regex("^(.*://)?(.*?)(:\\d+.*)?(/.*)?$");

}
