/*
 * Sends one load request for the chapter that follows the current one. It looks up the current
 * chapter with CoroutineHelpers.currentChapter and takes that chapter's next-chapter URL. It then
 * passes that URL, the state's manga info and reader config, and the flag false to the reducer's
 * load queue. invoke always returns Unit.
 */
package app.reader;

import app.coroutines.util.CoroutineHelpers;
import app.coroutines.CoroutineUtils;
import app.monetization.ChapterLoader;
import reader.MangaReaderState;
import ru.bramemex.aniblast.domain.models.ChapterData;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig;
import kotlin.jvm.functions.Function2;

public final class NextChapterPreloadStarter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object>
{
	public NextChapterPreloadStarter(kotlin.coroutines.Continuation completion, ReaderActionReducer handler, MangaReaderState state)
	{
		super(2, completion);
		this.handler = handler;
		this.state = state;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object collector, kotlin.coroutines.Continuation completion)
	{
		var handler2 = this.handler;
		var state = this.state;
		var impl = new NextChapterPreloadStarter(completion, handler2, state);
		return impl;
	}
      
	@Override
	public final Object invoke(Object p0, Object p1)
	{
		var impl = (NextChapterPreloadStarter)create((kotlinx.coroutines.flow.FlowCollector)p0, (kotlin.coroutines.Continuation)p1);
		Object unit = kotlin.Unit.INSTANCE;
		impl.invokeSuspend(unit);
		return unit;
	} 

	@Override
	public final Object invokeSuspend(Object p0)
	{
		CoroutineUtils.throwOnFailure(p0);

		ChapterLoader loadQueue = this.handler.loadQueue;

		MangaReaderState state2 = this.state;
		ReaderConfig readerConfig = state2.readerConfig;
		MangaInfo mangaInfo = state2.mangaInfo;
		ChapterData maybeChapter = CoroutineHelpers.currentChapter(state2);

		// When no current chapter is found, the URL stays null and the request is still sent with
		// null; how the queue treats that is up to sendLoadRequest.
		String url = null;
		if(maybeChapter != null)
		{
			url = maybeChapter.getNextChapterUrl();
		}

		// False here, where the current-chapter and changed-chapter requests pass true.
		boolean prioritize = false;
		loadQueue.sendLoadRequest(url, mangaInfo, readerConfig, prioritize);

		return kotlin.Unit.INSTANCE;
	}
	
	public final ReaderActionReducer handler;
	public final MangaReaderState state;
}
