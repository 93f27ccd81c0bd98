package actions;

import flow.FlowProducer;
import app.calendar.flows.IndexedFlowCollector;
// import coroutine.Dispatchers; (kind 1's count query is TitleListDao.observeListCounts)
// import dao.TitleListDao; (the same)
// import dao.TitleListQuery; (the same)
// import app.library.ImageCacheRepository; (the same)
// import flows.BlockFlow; (joins with kind 3)
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
// import flows.ProducerFlow; (joins with kind 0)
// import kotlinx.coroutines.flow.StateFlow; (joins with kind 3)
import app.coroutines.CoroutineUtils;
// import app.state.IndexedFlow; (the same)
import app.lists.manage.ListsLoaded;
import app.ui.player.ListsManageOpenParams;
// import mappers.MappedStateFlow; (joins with kind 3)
// import player.ApplicationLauncher; (joins with kind 3)
// import player.settings.SettingsReloader; (joins with kind 3)
// import app.titles5.DownloadRepositoryImpl; (joins with kind 0)
import app.titles5.TitleListRepository;
import app.titles5.VideoPlayerState;
// import room.AppDatabase; (kind 1's count query is TitleListDao.observeListCounts)
// import room.RoomStatement; (the same)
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

    public ActionFlowFactory(app.titles5.DownloadRepositoryImpl repository, TitleType titleType) {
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
                // (new ProducerFlow(new DownloadedTitlesProducer(this, null)) of the decompiled code:
                // kotlinx's channelFlow over the block that runs TitleSyncer)
                return new flows.BlockFlow((scope, continuation) -> new TitleSyncer(this).run((kotlinx.coroutines.channels.ProducerScope) scope, (kotlin.coroutines.Continuation) continuation));

            case 1: {
                TitleListRepository titleListRepository = (TitleListRepository) this.titleType;
                ListsManageOpenParams params = (ListsManageOpenParams) this.repository;
                InsertSeparatorsFlow lists = titleListRepository.observeLists(params.titleType);
                TitleType type = params.titleType;
                // Counts memberships per list for one title type; the query re-runs when
                // memberships or lists change (TitleListDao.observeListCounts: the decompiled
                // code ran it here on the DAO's database, through the minified Room names
                // ImageCacheRepository, RoomStatement and TitleListQuery, on Dispatchers.IO).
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
            // cast. (ApplicationLauncher, MappedStateFlow kind 5 and SettingsReloader stand nowhere;
            // the sheet's settings come from the player state, player.settings.VideoSettingsSource:)
            // default: {
            //     ApplicationLauncher applicationLauncher = new ApplicationLauncher(this, null);
            //     BlockFlow launcherFlow = new BlockFlow(applicationLauncher);
            //     StateFlow loadingState = ((VideoPlayerState) this.titleType).loadingStateFlow;
            //     MappedStateFlow mappedState = new MappedStateFlow(loadingState, 5);
            //     SettingsReloader settingsReloader = new SettingsReloader(this, null);
            //     return CoroutineUtils.merge(launcherFlow, mappedState, new BlockFlow(settingsReloader));
            // }
            default:
                return player.settings.VideoSettingsSourceKt.settingsUpdates((String) this.repository, (VideoPlayerState) this.titleType);
        }
    }
}
