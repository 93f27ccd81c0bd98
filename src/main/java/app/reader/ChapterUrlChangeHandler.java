/*
 * Handles a chapter-changed event. It checks the event's new chapter URL against the current
 * chapter URL of the captured reader state. When the check stored in sameUrl is false, it sends a
 * load request for the new URL with the state's manga info, reader config and the flag set to
 * true. Nothing is sent otherwise, and the block always ends with Unit.
 */
package app.reader;

import app.coroutines.CoroutineUtils;
import app.monetization.ChapterLoader;
import reader.ChapterChanged;
import reader.MangaReaderState;
import reader.UiEvent;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig;
import kotlin.jvm.functions.Function2;

// Requests a load only when the chapter URL differs from the current one.
public final class ChapterUrlChangeHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object>
{
	public ChapterUrlChangeHandler(UiEvent action, MangaReaderState state, ReaderActionReducer handler, kotlin.coroutines.Continuation completion)
	{
		super(2, completion);
		
		this.action = action;
		this.state = state;
		this.handler = handler;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object collector, kotlin.coroutines.Continuation completion)
	{
		UiEvent action = this.action;
		MangaReaderState state = this.state;
		ReaderActionReducer actionHandler = this.handler;

		ChapterUrlChangeHandler handlerImpl = new ChapterUrlChangeHandler(action, state, actionHandler, completion);

		return handlerImpl;
	}

	@Override
	public final Object invoke(Object p0, Object p1)
	{
		// invoke ignores the value of invokeSuspend and returns Unit.
		ChapterUrlChangeHandler handlerImpl = (ChapterUrlChangeHandler) create((kotlinx.coroutines.flow.FlowCollector) p0, (kotlin.coroutines.Continuation) p1);
		Object unit = kotlin.Unit.INSTANCE;
		handlerImpl.invokeSuspend(unit);

		return unit;
	}

	@Override
	public final Object invokeSuspend(Object p0)
	{
		CoroutineUtils.throwOnFailure(p0);

		ChapterLoader loadQueue;

		UiEvent action3 = this.action;

		// The action must be a ChapterChanged; the reducer builds this class only for that event,
		// and any other UiEvent would fail this cast.
		String url = ((ChapterChanged) action3).newChapterUrl;

		MangaReaderState state = this.state;

		boolean sameUrl = i5.f_2.c(url, state.currentChapterUrl);

		if (!sameUrl) {

			loadQueue = this.handler.loadQueue;

			// Reads the URL again from the same event, so it equals url.
			String url2 = ((ChapterChanged) action3).newChapterUrl;

			ReaderConfig readerConfig = state.readerConfig; 

			MangaInfo mangaInfo = state.mangaInfo;

			boolean prioritize = true;

			loadQueue.sendLoadRequest(url2, mangaInfo, readerConfig, prioritize);
		}

		Object result = kotlin.Unit.INSTANCE;

		return result;
	}

	public final UiEvent action;
	public final MangaReaderState state;
	public final ReaderActionReducer handler;
}
