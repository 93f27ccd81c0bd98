/*
 * Rebuilds a title feed's data streams each time it runs in a scope. It cancels and clears the
 * jobs left in the view model's jobs list. It then launches one collecting job per section into
 * the given scope and adds each Job to that list, so the next run can stop them. Sources come from
 * fields of the view model. For most sections, a switch on the view model's title type picks an
 * anime-side or a manga-side source, or a single placeholder state where that type has no source.
 * Every section ends in an onEach with its own FeedCollectAction bound to the same scope.
 */
package app.calendar.flows;

import app.list.event.UpdateTitleOfSeasonState;
import app.list.event.UpdateCalendarState;
import app.list.event.UpdateHotTitlesState;
import app.list.event.UpdatePopularTitlesState;
import app.list.event.NoneState;

import api.SiteApi;

import app.db.queries.AnimeVideoDao;
import app.db.queries.AnimeVideoQuery;
import dao.AnimeVideoSource;
import app.db.queries.MangaDao;
/* second copy: Room's generated query callable of the DAO methods below (Room generates its own)
import dao.MangaChapterQuery;
*/

import holder.UseCaseHolder;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import manga.MangaSiteUseCase;

import mapping.MappedFlow;

import repository.AnimeCollectionFlowBody;
import app.library.ShikimoriRepository;
import app.library.AnimeInfoRepositoryImpl;
import repository.AnimeRepositoryFlow;
import repository.AnimeSiteFlowBody;
import repository.MangaExtraFlowBody;
import repository.MangaRepositoryFlow;
import app.library.MangaRepositoryImpl;
import repository.MangaSiteFlowBody;
import repository.PrimaryListFlowBody;
import app.library.RemoteConfigReader;
import repository.RepositoryCatchAction;
import repository.SecondaryListCatch;
import repository.SecondaryListFlowBody;
import app.library.SiteServiceFactory;

import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleType;

import app.playlist2.CalendarSource;
import app.playlist2.AnimeSource;
import app.playlist2.MangaSource;

import transform.IndexedFlowMapper;

import usecase.CombineListsTransform;
import usecase.CombinedListsUseCase;
import app.titles5.SiteResolver;

import app.coroutines.CoroutineUtils;

import x7.B0_2;
import x7.v0_2;

public final class SiteFeedCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The CoroutineScope given to create; every section job below is launched in it.
     */
    public Object scope;

    /**
     * The view model supplies every source and the shared jobs list; site drives the titles
     * section's type and the site-specific requests.
     */
    public final TitleFeed viewModel;
    public final Site site;

    public SiteFeedCollector(TitleFeed viewModel, Site site, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.site = site;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SiteFeedCollector siteFeedCollector = new SiteFeedCollector(this.viewModel, this.site, continuation);
        siteFeedCollector.scope = value;
        return siteFeedCollector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // invoke discards what invokeSuspend returns and always gives Unit.
        SiteFeedCollector siteFeedCollector = (SiteFeedCollector) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        siteFeedCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons stt = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(object);
        CoroutineScope fs = (CoroutineScope) this.scope;
        TitleFeed viewModel = this.viewModel;
        // Cancel all existing jobs
        for (Job job : (ArrayList<Job>) viewModel.jobs) {
            job.cancel(null);
        }
        ArrayList jobs = viewModel.jobs;
        // The list is cleared only after every Job in it is cancelled, so it then holds nothing
        // from an earlier run that is still running.
        jobs.clear();
        Site site = this.site;
        // The titles section follows the site's own title type, while every switch below reads
        // viewModel.titleType; the two are read separately.
        TitleType siteTitleType = site.getTitleType();
        SiteTitlesFlowBody titlesBody = new SiteTitlesFlowBody(viewModel, siteTitleType, null);
        x7.f_2 titlesFlow = new x7.f_2(titlesBody);
        // Launched before any switch, so if a later switch throws, this job is already running and
        // recorded in jobs.
        jobs.add(CoroutineUtils.launchIn(CoroutineUtils.onEach(new FeedCollectAction(9, fs), titlesFlow), fs));

        // One job per feed section, each built for the feed's title type
        int[] mappings = TitleTypeSwitchMapA.$SwitchMap$ru$bramemex$aniblast$domain$models$TitleType;
        // The map turns the title type's ordinal into 1 or 2. In every section, 1 takes the
        // anime-side sources and 2 the manga-side ones. Any other value reaches default and throws
        // NoWhenBranchMatchedException after the earlier jobs were added.
        TitleType titleType = viewModel.titleType;
        int recentIndex = mappings[titleType.ordinal()];
        AnimeVideoSource animeHistory = viewModel.animeHistory;
        UseCaseHolder mangaHistory = viewModel.mangaHistory;
        Flow recentFlow;
        switch (recentIndex) {
            case 1: {
                // The casts fix concrete types: the history repository must be an
                // AnimeInfoRepositoryImpl and the site provider a SiteResolver, or a
                // ClassCastException ends the run here.
                AnimeSource animeSource = (AnimeSource) animeHistory.repository;
                Site animeSite = ((SiteResolver) animeHistory.siteProvider).animeSite();
                AnimeInfoRepositoryImpl animeRepository = (AnimeInfoRepositoryImpl) animeSource;
                AnimeVideoDao animeDao = animeRepository.database.animeVideoDao();
                /* second copy: Room's generated query code of the DAO method that the line after it calls (the same SQL)
                // Returns one row per title URL, newest first, and at most 10 rows. The single
                // placeholder is bound at index 1 on the next line.
                C1.N_2 query = C1.N_2.a(1,
                        "SELECT * FROM animeVideo WHERE animeInfo_site = ? GROUP BY animeInfo_url HAVING MAX(episode_episodeNumber) ORDER BY updatedTime DESC LIMIT 10");
                query.c(1, AnimeVideoDaoImpl.siteToDb(animeSite));
                B0_2 queryFlow = CoroutineUtils.createFlow((C1.I_2) animeDao.database, new String[]{"animeVideo"}, new AnimeVideoQuery(animeDao, query, 2));
                */
                Flow queryFlow = animeDao.observeRecentVideos(animeSite);
                // The query flow is moved to the shared dispatcher before the repository mapping,
                // and the finished chain is moved to the same dispatcher again.
                CoroutineDispatcher dispatcher = app.coroutine.Q_2.b;
                Flow dbFlow = CoroutineUtils.flowOn(queryFlow, dispatcher);
                AnimeRepositoryFlow episodesFlow = new AnimeRepositoryFlow(dbFlow, animeRepository, 3);
                IndexedFlowCollector mapped = new IndexedFlowCollector(episodesFlow, 8);
                RecentEpisodesStart onStart = new RecentEpisodesStart(2, null);
                x7.K_2 started = new x7.K_2(onStart, mapped);
                RepositoryCatchAction catchAction = new RepositoryCatchAction(13, null);
                // Most sections below repeat this shape: mapping, start object, catch action,
                // debounce with 100L, then a final mapping. The titles and counts sections have no
                // debounce step.
                Flow debounced = CoroutineUtils.debounce(new x7.M_2(started, catchAction), 100L);
                recentFlow = CoroutineUtils.flowOn(new IndexedFlowCollector(debounced, 9), dispatcher);
                break;
            }
            case 2: {
                // Same casts as the anime branch: the primary holder must be a MangaRepositoryImpl
                // and the secondary one a SiteResolver.
                MangaSource mangaSource = (MangaSource) mangaHistory.primary;
                Site mangaSite = ((SiteResolver) mangaHistory.secondary).mangaSite();
                MangaRepositoryImpl mangaRepository = (MangaRepositoryImpl) mangaSource;
                MangaDao mangaDao = mangaRepository.database.mangaChapterDao();
                /* second copy: Room's generated query code of the DAO method that the line after it calls (the same SQL)
                // The manga query has the same shape as the anime one: one row per title URL,
                // newest updatedTime first, limit 10.
                C1.N_2 query = C1.N_2.a(1,
                        "SELECT * FROM mangaChapter WHERE mangaInfo_site = ? GROUP BY mangaInfo_url HAVING MAX(updatedTime) ORDER BY updatedTime DESC LIMIT 10");
                query.c(1, MangaChapterDaoImpl.siteToDb(mangaSite));
                B0_2 queryFlow = CoroutineUtils.createFlow((C1.I_2) mangaDao.database, new String[]{"mangaChapter"}, new MangaChapterQuery(mangaDao, query, 1));
                */
                Flow queryFlow = mangaDao.observeRecentChapters(mangaSite);
                CoroutineDispatcher dispatcher = app.coroutine.Q_2.b;
                Flow dbFlow = CoroutineUtils.flowOn(queryFlow, dispatcher);
                MangaRepositoryFlow chaptersFlow = new MangaRepositoryFlow(dbFlow, mangaRepository, 1);
                IndexedFlowCollector mapped = new IndexedFlowCollector(chaptersFlow, 6);
                RecentChaptersStart onStart = new RecentChaptersStart(2, null);
                x7.K_2 started = new x7.K_2(onStart, mapped);
                RepositoryCatchAction catchAction = new RepositoryCatchAction(12, null);
                Flow debounced = CoroutineUtils.debounce(new x7.M_2(started, catchAction), 100L);
                recentFlow = CoroutineUtils.flowOn(new IndexedFlowCollector(debounced, 7), dispatcher);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // FeedCollectAction numbers 9 through 16 are each used once, one per section.
        jobs.add(CoroutineUtils.launchIn(CoroutineUtils.onEach(new FeedCollectAction(10, fs), recentFlow), fs));

        int animeSectionIndex = mappings[titleType.ordinal()];
        // A section that has no source for the feed's title type gets a flowOf with one state
        // wrapping NoneState instead of a request.
        NoneState none = NoneState.INSTANCE;
        UseCaseHolder animeLists = viewModel.animeLists;
        Flow animeSectionFlow;
        switch (animeSectionIndex) {
            case 1: {
                SiteApi animeApi = (SiteApi) animeLists.primary;
                // The anime list request uses the collector's site rather than the history site
                // provider.
                AnimeSiteFlowBody sectionBody = new AnimeSiteFlowBody(animeApi, site, null);
                B0_2 sectionFlow = new B0_2(sectionBody);
                MappedFlow mapped = new MappedFlow(sectionFlow, 24);
                AnimeSectionStart onStart = new AnimeSectionStart(2, null);
                x7.K_2 started = new x7.K_2(onStart, mapped);
                RepositoryCatchAction catchAction = new RepositoryCatchAction(4, null);
                Flow debounced = CoroutineUtils.debounce(new x7.M_2(started, catchAction), 100L);
                // The anime list and collection sections end in MappedFlow, while the manga
                // sections end in IndexedFlowCollector.
                animeSectionFlow = CoroutineUtils.flowOn(new MappedFlow(debounced, 25), app.coroutine.Q_2.b);
                break;
            }
            case 2:
                animeSectionFlow = CoroutineUtils.flowOf(new UpdateTitleOfSeasonState(none));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        jobs.add(CoroutineUtils.launchIn(CoroutineUtils.onEach(new FeedCollectAction(11, fs), animeSectionFlow), fs));

        int mangaSectionIndex = mappings[titleType.ordinal()];
        MangaSiteUseCase mangaLists = viewModel.mangaLists;
        Flow mangaSectionFlow;
        switch (mangaSectionIndex) {
            case 1:
                mangaSectionFlow = CoroutineUtils.flowOf(new UpdatePopularTitlesState(none));
                break;
            case 2: {
                // The manga section and the extra section both take mangaLists.api, each with its
                // own flow body and catch action (9 and 8).
                SiteApi mangaApi = (SiteApi) mangaLists.api;
                MangaSiteFlowBody sectionBody = new MangaSiteFlowBody(mangaApi, site, null);
                B0_2 sectionFlow = new B0_2(sectionBody);
                IndexedFlowCollector mapped = new IndexedFlowCollector(sectionFlow, 4);
                MangaSectionStart onStart = new MangaSectionStart(2, null);
                x7.K_2 started = new x7.K_2(onStart, mapped);
                RepositoryCatchAction catchAction = new RepositoryCatchAction(9, null);
                Flow debounced = CoroutineUtils.debounce(new x7.M_2(started, catchAction), 100L);
                mangaSectionFlow = CoroutineUtils.flowOn(new IndexedFlowCollector(debounced, 5), app.coroutine.Q_2.b);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        jobs.add(CoroutineUtils.launchIn(CoroutineUtils.onEach(new FeedCollectAction(12, fs), mangaSectionFlow), fs));

        Flow mangaExtraFlow;
        switch (mappings[titleType.ordinal()]) {
            case 1:
                mangaExtraFlow = CoroutineUtils.flowOf(new UpdateHotTitlesState(none));
                break;
            case 2: {
                SiteApi mangaApi = (SiteApi) mangaLists.api;
                MangaExtraFlowBody extraBody = new MangaExtraFlowBody(mangaApi, site, null);
                B0_2 extraFlow = new B0_2(extraBody);
                IndexedFlowCollector mapped = new IndexedFlowCollector(extraFlow, 0);
                MangaExtraStart onStart = new MangaExtraStart(2, null);
                x7.K_2 started = new x7.K_2(onStart, mapped);
                RepositoryCatchAction catchAction = new RepositoryCatchAction(8, null);
                Flow debounced = CoroutineUtils.debounce(new x7.M_2(started, catchAction), 100L);
                mangaExtraFlow = CoroutineUtils.flowOn(new IndexedFlowCollector(debounced, 1), app.coroutine.Q_2.b);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        jobs.add(CoroutineUtils.launchIn(CoroutineUtils.onEach(new FeedCollectAction(13, fs), mangaExtraFlow), fs));

        // Two list sources combined into one section
        CombinedListsUseCase combinedLists = viewModel.combinedLists;
        // This section does not depend on the title type and always uses both list sources. Only
        // the secondary source gets its own dispatcher and catch step before the two go to v0_2
        // with CombineListsTransform.
        RemoteConfigReader primaryRepository = (RemoteConfigReader) combinedLists.primaryRepository;
        PrimaryListFlowBody primaryBody = new PrimaryListFlowBody(primaryRepository, null);
        B0_2 primaryFlow = new B0_2(primaryBody);
        SiteServiceFactory secondaryRepository = (SiteServiceFactory) combinedLists.secondaryRepository;
        SecondaryListFlowBody secondaryBody = new SecondaryListFlowBody(secondaryRepository, null);
        B0_2 secondaryFlow = new B0_2(secondaryBody);
        CoroutineDispatcher flowDispatcher = app.coroutine.Q_2.b;
        Flow secondaryOnDispatcher = CoroutineUtils.flowOn(secondaryFlow, flowDispatcher);
        SecondaryListCatch secondaryCatch = new SecondaryListCatch(3, null);
        x7.M_2 secondaryCaught = new x7.M_2(secondaryOnDispatcher, secondaryCatch);
        CombineListsTransform combineTransform = new CombineListsTransform(3, null);
        v0_2 combined = new v0_2(primaryFlow, secondaryCaught, combineTransform, 1);
        IndexedFlowCollector combinedMapped = new IndexedFlowCollector(combined, 2);
        ListsStart listsStart = new ListsStart(2, null);
        x7.K_2 listsStarted = new x7.K_2(listsStart, combinedMapped);
        // With ListsCatch outside the start step and SecondaryListCatch around the secondary
        // source, this section has two catch layers.
        ListsCatch listsCatch = new ListsCatch(3, null);
        Flow listsDebounced = CoroutineUtils.debounce(new x7.M_2(listsStarted, listsCatch), 100L);
        Flow listsFlow = CoroutineUtils.flowOn(new IndexedFlowCollector(listsDebounced, 3), flowDispatcher);
        jobs.add(CoroutineUtils.launchIn(CoroutineUtils.onEach(new FeedCollectAction(14, fs), listsFlow), fs));

        Flow collectionFlow;
        switch (mappings[titleType.ordinal()]) {
            case 1: {
                // animeLists.secondary is cast through CalendarSource to ShikimoriRepository, so
                // it must be that concrete type or the cast throws.
                ShikimoriRepository collectionRepository = (ShikimoriRepository) (CalendarSource) animeLists.secondary;
                AnimeCollectionFlowBody collectionBody = new AnimeCollectionFlowBody(collectionRepository, null);
                B0_2 collectionSource = new B0_2(collectionBody);
                // Here a catch wraps the raw source before mapping, in addition to the outer catch
                // action 3.
                RepositoryCatchAction sourceCatch = new RepositoryCatchAction(0, null);
                x7.M_2 sourceCaught = new x7.M_2(collectionSource, sourceCatch);
                MappedFlow mapped = new MappedFlow(sourceCaught, 22);
                CollectionStart onStart = new CollectionStart(2, null);
                x7.K_2 started = new x7.K_2(onStart, mapped);
                RepositoryCatchAction catchAction = new RepositoryCatchAction(3, null);
                Flow debounced = CoroutineUtils.debounce(new x7.M_2(started, catchAction), 100L);
                collectionFlow = CoroutineUtils.flowOn(new MappedFlow(debounced, 23), flowDispatcher);
                break;
            }
            case 2:
                collectionFlow = CoroutineUtils.flowOf(new UpdateCalendarState(none));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        jobs.add(CoroutineUtils.launchIn(CoroutineUtils.onEach(new FeedCollectAction(15, fs), collectionFlow), fs));

        // Number of distinct episodes or chapters per title on this site
        IndexedFlowMapper countsSource;
        switch (mappings[titleType.ordinal()]) {
            case 1: {
                AnimeInfoRepositoryImpl animeRepository = (AnimeInfoRepositoryImpl) (AnimeSource) animeHistory.repository;
                AnimeVideoDao animeDao = animeRepository.database.animeVideoDao();
                /* second copy: Room's generated query code of the DAO method that the lines after it call (the same SQL)
                // Duplicate rows count once per episode number. For example, episodes 1, 1 and 2
                // under one URL give count 2.
                C1.N_2 query = C1.N_2.a(1,
                        "SELECT animeInfo_url AS url, COUNT(DISTINCT episode_episodeNumber) AS count FROM animeVideo WHERE animeInfo_site = ? GROUP BY animeInfo_url");
                // The counts query binds the collector's site, unlike the recent section, which
                // uses the site provider's site.
                query.c(1, AnimeVideoDaoImpl.siteToDb(site));
                Flow countsQueryFlow = CoroutineUtils.flowOn(CoroutineUtils.createFlow((C1.I_2) animeDao.database, new String[]{"animeVideo"}, new AnimeVideoQuery(animeDao, query, 3)),
                        flowDispatcher);
                */
                Flow countsQueryFlow = CoroutineUtils.flowOn(animeDao.observeWatchedCounts(site),
                        flowDispatcher);
                // Both branches produce an IndexedFlowMapper, so the shared steps below handle
                // either one.
                countsSource = new IndexedFlowMapper(countsQueryFlow, 10);
                break;
            }
            case 2: {
                MangaRepositoryImpl mangaRepository = (MangaRepositoryImpl) (MangaSource) mangaHistory.primary;
                MangaDao mangaDao = mangaRepository.database.mangaChapterDao();
                /* second copy: Room's generated query code of the DAO method that the lines after it call (the same SQL)
                C1.N_2 query = C1.N_2.a(1,
                        "SELECT mangaInfo_url AS url, COUNT(DISTINCT chapterData_url) AS count FROM mangaChapter WHERE mangaInfo_site = ? GROUP BY mangaInfo_url");
                query.c(1, MangaChapterDaoImpl.siteToDb(site));
                Flow countsQueryFlow = CoroutineUtils.flowOn(CoroutineUtils.createFlow((C1.I_2) mangaDao.database, new String[]{"mangaChapter"}, new MangaChapterQuery(mangaDao, query, 2)),
                        flowDispatcher);
                */
                Flow countsQueryFlow = CoroutineUtils.flowOn(mangaDao.observeReadCounts(site),
                        flowDispatcher);
                countsSource = new IndexedFlowMapper(countsQueryFlow, 23);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The counts section gets only a mapping and catch action 14, with no start object and no
        // debounce step.
        IndexedFlowCollector countsMapped = new IndexedFlowCollector(countsSource, 10);
        RepositoryCatchAction countsCatch = new RepositoryCatchAction(14, null);
        // flowOn is applied twice with the same dispatcher, once on the query flow and once on the
        // wrapped chain.
        Flow countsFlow = CoroutineUtils.flowOn(new x7.M_2(countsMapped, countsCatch), flowDispatcher);
        // After this add, a run with no exception leaves eight jobs in viewModel.jobs for the next
        // run to cancel.
        jobs.add(CoroutineUtils.launchIn(CoroutineUtils.onEach(new FeedCollectAction(16, fs), countsFlow), fs));
        // Returns right after launching, without waiting for any section.
        return Unit.INSTANCE;
    }
}
