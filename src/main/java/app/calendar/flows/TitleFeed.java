/*
 * Gathers the data sources behind the title list for one title type. It answers the questions that
 * depend on that type: which site is current, whether that site is supported, and which filter
 * flow applies. The constructor also builds derived use cases from the sources it is given and
 * exposes them under a second set of field names. Each type-dependent method reads the type's
 * ordinal, uses the anime side for 0 and the manga side for 1, and throws
 * NoWhenBranchMatchedException otherwise.
 */
package app.calendar.flows;

import app.chronology.TitleListItem2;
import app.chronology2.TitleContext;
import app.core.TaggedHolder;
import app.core.TaggedHolder2;
import app.core.TraktCollectionState;
import app.coroutine.Dispatchers;
import app.db.queries.AnimeVideoQuery;
import app.library.EmitSignalLambda;
import app.library.SourceParserRouter;
import app.media.Intrinsics;
import app.player.sources.StepCollector;
import app.titles5.DataSourcePair;
import app.titles5.DownloadRepositoryImpl;
import app.titles5.SiteResolver;
import app.titles5.TitleFilterState;
import config.RequestConfig;
import app.library.EventFilter;
import flows.ConfiguredFlow;
import kotlinx.coroutines.flow.Flow;
import app.coroutines.CoroutineUtils;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import app.library.ShikiLinkResolver;
import dao.AnimeVideoSource;
import holder.TitleSearchUseCase;
import holder.UseCaseHolder;
import manga.MangaSiteUseCase;
import usecase.CombinedListsUseCase;

import ru.bramemex.aniblast.domain.models.Names;
import ru.bramemex.aniblast.domain.models.SimpleTitleInfoItem;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class TitleFeed implements app.titlelist.flow.TitleListSource {
    public final TitleType titleType;
    public final SiteResolver currentSiteUseCase;
    public final TaggedHolder mainSource;
    public final TraktCollectionState animeSource;
    public final RequestConfig mangaSource;
    public final TitleListItem2 animeFilters;
    public final TitleContext mangaFilters;
    public final AnimeVideoQuery resources;
    public final TraktCollectionState chaptersUseCase;
    public final DataSourcePair remoteConfigUseCase;
    public final DownloadRepositoryImpl siteSettings;
    /**
     * A mutable list created empty in the constructor. jobs refers to the same instance, so
     * anything added through either field is seen by both.
     */
    public final ArrayList items;

    // The same parts under the names the feed's loaders read them by (SiteFeedCollector,
    // CalendarItemLoader): the running sections' jobs (items), the recent episodes' and chapters'
    // repositories with the site resolver, the sites' title lists with Shikimori's calendar, the
    // notifications' two sources (the remote config use case's) and the title search (mainSource).
    public final ArrayList jobs;
    public final AnimeVideoSource animeHistory;
    public final UseCaseHolder mangaHistory;
    public final UseCaseHolder animeLists;
    public final MangaSiteUseCase mangaLists;
    public final CombinedListsUseCase combinedLists;
    public final TitleSearchUseCase titleSearch;

    public TitleFeed(
            TraktCollectionState animeSource,
            RequestConfig mangaSource,
            TaggedHolder taggedHolder,
            TitleListItem2 titleListItem2,
            TitleContext titleContext,
            AnimeVideoQuery animeVideoQuery,
            TraktCollectionState traktCollectionState,
            DataSourcePair dataSourcePair,
            SiteResolver siteResolver,
            DownloadRepositoryImpl downloadRepositoryImpl,
            TitleType titleType) {

        Intrinsics.s(titleListItem2, "animeFiltersUseCase");
        Intrinsics.s(titleContext, "mangaFiltersUseCase");
        Intrinsics.s(traktCollectionState, "chaptersUseCase");
        Intrinsics.s(dataSourcePair, "remoteConfigUseCase");
        Intrinsics.s(siteResolver, "currentSiteUseCase");
        this.animeSource = animeSource;
        this.mangaSource = mangaSource;
        this.mainSource = taggedHolder;
        this.animeFilters = titleListItem2;
        this.mangaFilters = titleContext;
        this.resources = animeVideoQuery;
        this.chaptersUseCase = traktCollectionState;
        this.remoteConfigUseCase = dataSourcePair;
        this.currentSiteUseCase = siteResolver;
        this.siteSettings = downloadRepositoryImpl;
        this.titleType = titleType;
        this.items = new ArrayList();
        // This assigns the same list object; it is not a copy.
        this.jobs = this.items;
        // The repository is read once. Its cache feeds the anime history together with the site
        // resolver, and its source feeds the anime lists.
        ShikiLinkResolver animeRepository = animeVideoQuery.getAnimeRepository();
        this.animeHistory = new AnimeVideoSource(animeRepository.getCache(), siteResolver);
        this.mangaHistory = new UseCaseHolder(traktCollectionState.source, siteResolver);
        this.animeLists = new UseCaseHolder(animeSource.source, animeRepository.getSource());
        this.mangaLists = new MangaSiteUseCase(mangaSource.source);
        // The combined lists are built from the config pair's two sides in order: primary first,
        // then secondary.
        this.combinedLists = new CombinedListsUseCase(dataSourcePair.primary, dataSourcePair.secondary);
        // This cast requires the holder passed as taggedHolder to be a TitleSearchUseCase;
        // otherwise construction fails with ClassCastException.
        this.titleSearch = (TitleSearchUseCase) taggedHolder;
    }

    /** The current site (currentSite), as CalendarItemLoader reads it. */
    public final Site getSite() {
        return currentSite();
    }

    /** A bare title item for the url on the current site (createTitleItem), as the calendar's flows read it. */
    public final SimpleTitleInfoItem placeholderItem(String url) {
        return createTitleItem(this, url);
    }

    // Builds a bare title item for the given url on the current site.
    public static final SimpleTitleInfoItem createTitleItem(TitleFeed titleFeed, String url) {
        // Only the current site and the url are set. The names hold an empty string with null, and
        // every other field is null.
        return new SimpleTitleInfoItem(titleFeed.currentSite(), url, null, new Names("", null), null, null,
                null, null, null, null, null, null);
    }

    /**
     * The site is asked of the resolver on every call and never cached, so a change of site shows
     * up on the next read.
     */
    public final Site currentSite() {
        Site animeSite;
        int i = this.titleType.ordinal();
        SiteResolver siteResolver = this.currentSiteUseCase;
        switch (i) {
            case 0:
                animeSite = siteResolver.getAnimeSite();
                break;
            case 1:
                animeSite = siteResolver.getMangaSite();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return animeSite;
    }

    /**
     * The title type picks the current site and its source. An EventFilter whose kind is 25 finds
     * its parser through TaggedHolder2.findParserFor, and any other kind goes through
     * SourceParserRouter.resolveParser. The chosen parser then decides whether that site is
     * supported.
     */
    public final boolean isSiteSupported() {
        boolean d;
        int i = this.titleType.ordinal();
        SiteResolver siteResolver = this.currentSiteUseCase;
        switch (i) {
            case 0:
                Site animeSite = siteResolver.getAnimeSite();
                TraktCollectionState animeSource = this.animeSource;
                animeSource.getClass();
                Intrinsics.s(animeSite, "site");
                EventFilter eventFilter = (EventFilter) animeSource.source;
                switch (eventFilter.kind) {
                    case 25:
                        d = ((TaggedHolder2) eventFilter.delegate).findParserFor(animeSite).isSupported(animeSite);
                        return d;
                    default:
                        d = ((SourceParserRouter) eventFilter.delegate).resolveParser(animeSite).isSupported(animeSite);
                        return d;
                }
            case 1:
                Site mangaSite = siteResolver.getMangaSite();
                RequestConfig mangaSource = this.mangaSource;
                mangaSource.getClass();
                Intrinsics.s(mangaSite, "site");
                EventFilter eventFilter2 = (EventFilter) mangaSource.source;
                switch (eventFilter2.kind) {
                    case 25:
                        d = ((TaggedHolder2) eventFilter2.delegate).findParserFor(mangaSite).isSupported(mangaSite);
                        return d;
                    default:
                        d = ((SourceParserRouter) eventFilter2.delegate).resolveParser(mangaSite).isSupported(mangaSite);
                        return d;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The title type picks the anime or manga filter state. Its filter flow is moved onto
     * Dispatchers.b and then wrapped in StepCollector and ConfiguredFlow before it is returned.
     */
    public final ConfiguredFlow filtersFlow() {
        TitleFilterState filterState;
        int i = this.titleType.ordinal();
        if (i == 0) {
            filterState = this.animeFilters;
        } else {
            if (i != 1) {
                throw new NoWhenBranchMatchedException();
            }
            filterState = this.mangaFilters;
        }
        Flow flow = CoroutineUtils.flowOn(filterState.filterFlow(), Dispatchers.b);
        StepCollector stepCollector = new StepCollector(flow, 29);
        return new ConfiguredFlow(stepCollector, new EmitSignalLambda(7, null));
    }
}
