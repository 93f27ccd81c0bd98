package app.ui;

import app.di.HistoryPagingSourceFactory; // (core.AnimeInfoCache: the history's paging sources of one site, AppComponent provider 8)

import app.db.queries.AnimeVideoQuery;

import app.fragments.factories.ScreenNavigator;

import app.pages.RootPage;

import app.paging.InsertSeparatorsFlow;
// (app.paging's DownloadFlowLambda kind 6, MainItems, PageSnapshot: androidx Paging's Pager's flow and PagingData)
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingData;

import app.player.ui.ActionViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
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
   public final HistoryPagingSourceFactory chaptersUseCase;
   public final RootPage rootPage;
   public final Site site;
   public final MutableStateFlow<Integer> pageState;
   public final StateFlow<PagingData<Object>> uiState;

   public MangaChaptersViewModel(ScreenNavigator navigator, AnimeVideoQuery dispatcher, HistoryPagingSourceFactory mangaChaptersUseCase, RootPage rootPage, Site site) {
      super();
      this.navigator = navigator;
      this.dispatcher = dispatcher;
      this.chaptersUseCase = mangaChaptersUseCase;
      this.rootPage = rootPage;
      this.site = site;
      // The page index starts at 0.
      this.pageState = StateFlowKt.MutableStateFlow(0);
      // Sharing is eager in the view-model scope, so the upstream starts at construction. Until it
      // emits, collectors see an empty page with no-op receivers and no cached event.
      // (each page value, a refresh, builds a new Pager over the site's history source through
      // InsertSeparatorsFlow kind 5, MultiBranchFlowCollector's branch 9; the pages are cached in
      // the model's scope)
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      this.uiState = FlowKt.stateIn(
            CachedPagingDataKt.cachedIn(FlowKt.flatMapLatest(new InsertSeparatorsFlow<Pager<Integer, Object>>(this.pageState, 5, this), (pager, continuation) ->
                  pager.getFlow()), scope),
            scope,
            SharingStarted.Companion.getEagerly(),
            PagingData.Companion.empty());
   }

   /** The site's chapter (history) source, a new one for each Pager (app.paging.MultiBranchFlowCollector's branch 9). */
   public final androidx.paging.PagingSource createPagingSource() {
      return this.chaptersUseCase.create(this.site);
   }
}
