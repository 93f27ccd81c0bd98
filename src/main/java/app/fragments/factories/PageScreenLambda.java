/*
 * Builds a title page fragment for a URL on a site inside a root page, as the creator
 * ScreenNavigator hands to FragmentScreenFactory for the anime and manga page screens. The
 * screenId fixed at construction picks the title type: ScreenNavigator passes 0 for anime pages
 * and 1 for manga pages.
 */
package app.fragments.factories;

import app.download.TitlePageFragment;
import app.pages.RootPage;
import com.github.terrakok.cicerone.androidx.Creator;
import androidx.fragment.app.FragmentFactory;

import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class PageScreenLambda implements Creator {
    public final int screenId;
    public final String url;
    public final Site site;
    public final RootPage rootPage;

    public PageScreenLambda(String str, Site site, RootPage rootPage, int i) {
        this.screenId = i;
        this.url = str;
        this.site = site;
        this.rootPage = rootPage;
    }

    @Override
    public final Object create(Object obj) {
        int screenId = this.screenId;
        RootPage rootPage = this.rootPage;
        Site site = this.site;
        String url = this.url;
        // The argument must be a FragmentFactory; any other type fails this cast.
        FragmentFactory navEntry = (FragmentFactory) obj;
        // 0 gives ANIME, and any other value, such as 1, gives MANGA.
        switch (screenId) {
            case 0:
                // Every captured value and the incoming factory must be non-null, or a check
                // throws before any fragment is created.
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(site, "$site");
                Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
                Intrinsics.checkNotNullParameter(navEntry, "it");
                return TitlePageFragment.screenFactory.createTitlePageScreen(TitleType.ANIME, url, site, rootPage);
            default:
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(site, "$site");
                Intrinsics.checkNotNullParameter(rootPage, "$rootPage");
                Intrinsics.checkNotNullParameter(navEntry, "it");
                return TitlePageFragment.screenFactory.createTitlePageScreen(TitleType.MANGA, url, site, rootPage);
        }
    }
}
