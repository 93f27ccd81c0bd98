package actions;

import flow.FlowProducer;
import app.calendar.flows.IndexedFlowCollector;
/* (the imports of kind 1's inlined Room query, in its block comment)
import coroutine.Dispatchers;
import dao.TitleListDao;
import dao.TitleListQuery;
import app.library.ImageCacheRepository;
*/
import flows.BlockFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import flows.ProducerFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.coroutines.CoroutineUtils;
// import app.state.IndexedFlow; (the same)
import app.lists.manage.ListsLoaded;
import app.ui.player.ListsManageOpenParams;
import mappers.MappedStateFlow;
import player.ApplicationLauncher;
import player.settings.SettingsReloader;
import app.titles5.DownloadRepositoryImpl;
import app.titles5.TitleListRepository;
import app.titles5.VideoPlayerState;
/* (the same)
import room.AppDatabase;
import room.RoomStatement;
*/
import ru.bramemex.aniblast.domain.models.TitleType;
// import app.paging.DownloadFlowLambda; (kind 1 combines into ListsLoaded in place)
import app.paging.InsertSeparatorsFlow;
import app.titlelists.TitlePageListsOpenParams;

/**
 * Four constructors share one class. kind records which constructor ran and decides how produce()
 * casts the two untyped fields.
 */
public final class ActionFlowFactory implements FlowProducer {
    /**
     * Holds the first constructor argument: a repository, open params, or a key string, depending
     * on kind.
     */
    public final Object repository;
    /**
     * Holds the second argument: a TitleType, a TitleListRepository, or a VideoPlayerState,
     * depending on kind.
     */
    public final Object titleType;
    public final int kind;

    public ActionFlowFactory(ListsManageOpenParams params, TitleListRepository listRepository) {
        this.kind = 1;
        this.repository = params;
        this.titleType = listRepository;
    }

    public ActionFlowFactory(DownloadRepositoryImpl repository, TitleType titleType) {
        this.kind = 0;
        this.repository = repository;
        this.titleType = titleType;
    }

    public ActionFlowFactory(TitlePageListsOpenParams params, TitleListRepository listRepository) {
        this.kind = 2;
        this.repository = params;
        this.titleType = listRepository;
    }

    public ActionFlowFactory(String key, VideoPlayerState videoSettingsUseCase) {
        this.kind = 3;
        this.repository = key;
        this.titleType = videoSettingsUseCase;
    }

    @Override
    public final Flow produce() {
        // kind tells which of the constructors filled the two slots
        switch (this.kind) {
            case 0:
                return new ProducerFlow(new DownloadedTitlesProducer(this, null));

            case 1: {
                TitleListRepository titleListRepository = (TitleListRepository) this.titleType;
                ListsManageOpenParams params = (ListsManageOpenParams) this.repository;
                InsertSeparatorsFlow lists = titleListRepository.observeLists(params.titleType);
                TitleType type = params.titleType;
                /* Room's generated query of the lists' DAO, inlined here by R8 (a second copy: Room's generated
                   code for a DAO in the build, app.db.queries.TitleListDao, whose observeListCounts holds it):
                // Throws ClassCastException if listStore holds any other type.
                ImageCacheRepository listStore = (ImageCacheRepository) titleListRepository.listStore;
                TitleListDao dao = listStore.database.titleListDao();
                // Counts memberships per list for one title type. The single parameter is bound at
                // index 1 below.
                RoomStatement statement = RoomStatement.acquire(1, "\n        SELECT m.listId AS listId, COUNT(m.titleUrl) AS count\n        FROM title_list_membership m\n        INNER JOIN title_list l ON l.id = m.listId\n        WHERE l.titleType = ?\n        GROUP BY m.listId\n        ");
                String str;
                // Only ANIME and MANGA have a stored name. Any other TitleType throws before the
                // query runs.
                switch (type) {
                    case ANIME:
                        str = "ANIME";
                        break;
                    case MANGA:
                        str = "MANGA";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
                }

                statement.bindString(1, str);
                // Watching both tables re-runs the count query when memberships or lists change.
                // The query runs on Dispatchers.IO.
                Flow counts = CoroutineUtils.flowOn(CoroutineUtils.createFlow((AppDatabase) dao.database, new String[]{"title_list_membership", "title_list"}, new TitleListQuery(dao, statement, 3)), Dispatchers.IO);
                */
                // Counts memberships per list for one title type; the query re-runs when
                // memberships or lists change (the DAO's query, on Room's query executor).
                Flow counts = titleListRepository.listStore.database.titleListDao().observeListCounts(type);
                // Joins the observed lists with their per-list membership counts (the combine
                // lambda DownloadFlowLambda(7) of the decompiled code, which stands nowhere).
                return FlowKt.combine(lists, counts, (observedLists, observedCounts, continuation) -> new ListsLoaded((java.util.List) observedLists, (java.util.Map) observedCounts));
            }

            case 2: {
                TitleListRepository titleListRepository = (TitleListRepository) this.titleType;
                TitlePageListsOpenParams params = (TitlePageListsOpenParams) this.repository;
                InsertSeparatorsFlow lists = titleListRepository.observeLists(params.titleType);
                IndexedFlowCollector listsFlow = new IndexedFlowCollector(lists, 26);
                Flow listIds = titleListRepository.observeListIdsForTitle(params.titleUrl);
                // Merged, not combined, so lists and list ids arrive as separate emissions, each
                // through its own collector.
                return CoroutineUtils.merge(listsFlow, new IndexedFlowCollector(listIds, 27));
            }

            // Reached for kind 3. Any other unmatched kind would fail on the VideoPlayerState
            // cast.
            default: {
                ApplicationLauncher applicationLauncher = new ApplicationLauncher(this, null);
                BlockFlow launcherFlow = new BlockFlow(applicationLauncher);
                StateFlow loadingState = ((VideoPlayerState) this.titleType).loadingStateFlow;
                MappedStateFlow mappedState = new MappedStateFlow(loadingState, 5);
                SettingsReloader settingsReloader = new SettingsReloader(this, null);
                return CoroutineUtils.merge(launcherFlow, mappedState, new BlockFlow(settingsReloader));
            }
        }
    }
}
