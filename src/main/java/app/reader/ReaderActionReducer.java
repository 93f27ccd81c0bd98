/*
 * Turns each reader UI event plus the current MangaReaderState into a Flow of results. Events that
 * map straight to one result are wrapped with CoroutineUtils.just. Events that need work build a
 * cold flow around a helper function or one of this package's suspend-lambda classes, which
 * capture the state and this reducer to reach loadQueue and adLoader. Nothing runs until the
 * returned flow is collected. Event types are tested in a fixed order, and anything unmatched
 * other than ViewerScrollStop throws NoWhenBranchMatchedException.
 */
package app.reader;

import flow.Reducer;
import app.coroutines.CoroutineUtils;
import app.monetization.AdsCache;
import app.monetization.ChapterLoader;
import kotlin.NoWhenBranchMatchedException;
import reader.ChangeHudVisibility;
import reader.ChangeViewTypeButtonClick;
import reader.ChapterChanged;
import reader.ChapterListClick;
import reader.EnsureChapterAdsLoaded;
import reader.EnsureNextChapterPrefetched;
import reader.ErrorRootClick;
import reader.Exit;
import reader.LongPress;
import reader.MangaReaderState;
import reader.NextChapterClick;
import reader.OnViewCreated;
import reader.OpenChapterListScreen;
import reader.PageClick;
import reader.PositionChanged;
import reader.RefreshAllImages;
import reader.RefreshImagesClick;
import reader.RetryClick;
import reader.RetryPrefetchClick;
import reader.StartAutoScroll;
import reader.StopAutoScroll;
import reader.TouchUp;
import reader.UiEvent;
import reader.UpdateScrollState;
import reader.ViewerScrollRunning;
import reader.ViewerScrollStop;
import reader.BackClick;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderType;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ReaderActionReducer implements Reducer 
{
	public ReaderActionReducer(ChapterReader interactor, ChapterLoader loadQueue, AdsCache adLoader)
	{
		this.interactor = interactor;
		this.loadQueue = loadQueue;
		this.adLoader = adLoader;
	} 

	@Override
	public final Flow reduce(Object p0, Object p1)
	{
		var rawAction = (UiEvent) p0;
		
		var prevState = (MangaReaderState) p1;

		Flow flow;

		UiEvent action = rawAction;

		if(rawAction instanceof OnViewCreated)
		{
			// Startup work is left to emitStartup, which gets the collector and the state as of
			// the event.
			flow = FlowKt.flow((collector, cont) -> ReaderStartupEmitterKt.emitStartup((FlowCollector) collector, prevState, (Continuation) cont));
			return flow;
		}
      
		if(rawAction instanceof BackClick)
		{
			flow = CoroutineUtils.just(Exit.INSTANCE);
			return flow;
		}

		if(rawAction instanceof ChangeViewTypeButtonClick)
		{
			flow = FlowKt.flow((collector, cont) -> ReaderTypeSwitchKt.switchReaderType((FlowCollector) collector, prevState, (Continuation) cont));
			return flow;
		}
		
		if(rawAction instanceof ChapterListClick)
		{
			MangaInfo mangaInfo = prevState.mangaInfo;

			OpenChapterListScreen screen = null;
			if(mangaInfo != null)
			{
				screen = new OpenChapterListScreen(mangaInfo);
			}

			// Without manga info no screen event is emitted, and FlowKt.emptyFlow() is returned instead.
			if(screen == null)
			{
				flow = FlowKt.emptyFlow();
			}

			else {
				flow = CoroutineUtils.just(screen);
			}

			return flow;
		}
      
		if(rawAction instanceof PageClick)
		{
			PageClick pageClick = (PageClick) rawAction;
			
			flow = FlowKt.flow((collector, cont) -> TapActionEmitterKt.emitTapAction((FlowCollector) collector, prevState, pageClick, (Continuation) cont));
			return flow;
		}

		if(rawAction instanceof LongPress)
		{
			// Auto scroll is not started in page mode or while it is already running.
			if(!prevState.isAutoScrollEnabled)
			{
				// Example: auto scroll off and view type WEBCOMICS gives StartAutoScroll; auto
				// scroll off with PAGES falls through to the empty flow.
				if(prevState.readerConfig.getViewType() != ReaderType.PAGES)
				{
					flow = CoroutineUtils.just(StartAutoScroll.INSTANCE);
					return flow;
				}
			}

			// Long presses in page mode, or while auto scroll is already on, return FlowKt.emptyFlow().
			flow = FlowKt.emptyFlow();
			return flow;
		}

		if(rawAction instanceof TouchUp)
		{
			flow = CoroutineUtils.just(StopAutoScroll.INSTANCE);
			return flow;
		}

		if(rawAction instanceof PositionChanged)
		{
			PositionChanged pageChanged = (PositionChanged) rawAction;
			
			// Passes this reducer in as well as the state and the event, so the sync code can
			// reach the reducer's fields.
			flow = FlowKt.flow((collector, cont) -> PageSyncCollectorKt.syncPageChanges((FlowCollector) collector, prevState, pageChanged, this, (Continuation) cont));
			return flow;        
		}

		if(rawAction instanceof ErrorRootClick)
		{
			boolean isHudVisible = prevState.isHudVisible;

			ChangeHudVisibility hide;
			
			// Emits the opposite of the current HUD flag: a visible HUD (true) gives
			// ChangeHudVisibility(false), and false gives true.
			hide = new ChangeHudVisibility(!isHudVisible);

			flow = CoroutineUtils.just(hide);
			return flow;
		}
		
		if(rawAction instanceof RefreshImagesClick)
		{
			flow = CoroutineUtils.just(RefreshAllImages.INSTANCE);
			return flow;
		}

		if(rawAction instanceof ViewerScrollRunning)
		{
			// A running scroll is reported at once as true; a scroll stop goes through
			// emitDelayedFalse below.
			flow = CoroutineUtils.just(new UpdateScrollState(true));
			return flow;
		}

		if(rawAction instanceof RetryPrefetchClick)
		{
			// The lambda is built with a null completion and acts as a template. FlowKt.flow calls
			// its invoke on each collection, which makes a fresh copy through create, so the
			// returned flow can be collected more than once.
			var collector = new ReaderStateResetter(null, this, prevState);
			flow = FlowKt.flow(collector);
			return flow;
		}
		
		if(rawAction instanceof EnsureNextChapterPrefetched)
		{
			var flowCollector = new NextChapterLoader(null, this, prevState);
			flow = FlowKt.flow(flowCollector);
			return flow;
		}

		if(rawAction instanceof EnsureChapterAdsLoaded)
		{
			var flowCollector = new ChapterAdPreloader(null, this, prevState);
			flow = FlowKt.flow(flowCollector);
			return flow;
		}
      
		if(rawAction instanceof RetryClick)
		{
			var starter = new ChapterLoadStarter(null, this, prevState);
			flow = FlowKt.flow(starter);
			return flow;
		}
      
		if(rawAction instanceof NextChapterClick)
		{
			var loader = new NextChapterPreloadStarter(null, this, prevState);
			flow = FlowKt.flow(loader);
			return flow;
		}
		
		if(rawAction instanceof ChapterChanged)
		{
			// Unlike the other lambda classes here, this one also captures the event, for its new
			// chapter URL.
			var handler = new ChapterUrlChangeHandler(action, prevState, this, null);
			flow = FlowKt.flow(handler);
			return flow;
		}

		// ViewerScrollStop is the last type accepted; an event of any other type reaching here
		// throws.
		if(!(rawAction instanceof ViewerScrollStop))
		{
			throw new NoWhenBranchMatchedException();
		}
		
		flow = FlowKt.flow((collector, cont) -> DelayedFalseEmitterKt.emitDelayedFalse((FlowCollector) collector, (Continuation) cont));
		return flow;
	}

	public final ChapterReader interactor;
	/**
	 * Used by the retry, next-chapter, changed-chapter and prefetch lambdas to send requests or
	 * launch jobs.
	 */
	public final ChapterLoader loadQueue;
	/**
	 * Read by ChapterAdPreloader for its scope, lock and job map.
	 */
	public final AdsCache adLoader;
}
