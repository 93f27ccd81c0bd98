package app.ui;

import kotlin.collections.EmptyList;

import core.AnimeInfoCache;

import app.db.queries.AnimeVideoQuery;

import app.fragments.factories.ScreenNavigator;

import app.pages.RootPage;

import app.paging.DownloadFlowLambda;
import app.paging.InsertSeparatorsFlow;
import app.paging.MainItems;
import app.paging.PagingEventHandler;
import paging.PageSnapshot;

import app.player.ui.ActionViewModel;

import lifecycle.ViewModelScopes;

import app.coroutines.CoroutineUtils;

import state.StateUpdater;

import flow.FlowFactory;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import ru.bramemex.aniblast.domain.models.Site;

/**
 * Chapter list screen state, paged from pageState and exposed as a StateFlow.
 */
public final class MangaChaptersViewModel extends ActionViewModel {
   public final ScreenNavigator navigator;
   public final AnimeVideoQuery dispatcher;
   public final AnimeInfoCache chaptersUseCase;
   public final RootPage rootPage;
   public final Site site;
   public final MutableStateFlow pageState;
   public final StateFlow uiState;

   public MangaChaptersViewModel(ScreenNavigator navigator, AnimeVideoQuery dispatcher, AnimeInfoCache mangaChaptersUseCase, RootPage rootPage, Site site) {
      super();
      this.navigator = navigator;
      this.dispatcher = dispatcher;
      this.chaptersUseCase = mangaChaptersUseCase;
      this.rootPage = rootPage;
      this.site = site;
      // The page index starts at 0.
      this.pageState = FlowFactory.mutableStateFlow(0);
      // Sharing is eager in the view-model scope, so the upstream starts at construction. Until it
      // emits, collectors see an empty page with no-op receivers and no cached event.
      this.uiState = CoroutineUtils.stateIn(
            com.bumptech.glide.d_2.k(StateUpdater.wrapUpdates(CoroutineUtils.flatMapLatest(new InsertSeparatorsFlow(this.pageState, 5, this), new DownloadFlowLambda(6, null))), ViewModelScopes.scopeOf(this)),
            ViewModelScopes.scopeOf(this),
            SharingStarted.EAGERLY,
            new MainItems(CoroutineUtils.flowOf(new PageSnapshot(EmptyList.INSTANCE, null, null)), MainItems.noopUiReceiver, MainItems.noopHintReceiver, PagingEventHandler.noCachedEvent));
   }
}
