/*
 * Sends one load request to the reducer's load queue for the state's current chapter URL, with the
 * state's manga info and reader config and the flag set to true. invoke copies the lambda through
 * create and runs invokeSuspend on the copy; it always returns Unit, whatever invokeSuspend
 * returns.
 */
package app.reader;

import app.coroutines.CoroutineUtils;
import app.monetization.ChapterLoader;
import reader.MangaReaderState;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig;
import kotlin.jvm.functions.Function2;

public final class ChapterLoadStarter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object>
{
	public ChapterLoadStarter(kotlin.coroutines.Continuation completion, ReaderActionReducer handler, MangaReaderState state)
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
		var impl = new ChapterLoadStarter(completion, handler2, state);
		return impl;
	}
      
	@Override
	public final Object invoke(Object p0, Object p1)
	{
		var impl = (ChapterLoadStarter)create((kotlinx.coroutines.flow.FlowCollector)p0, (kotlin.coroutines.Continuation)p1);
		Object unit = kotlin.Unit.INSTANCE;
		impl.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object p0)
	{
		CoroutineUtils.throwOnFailure(p0);

		// The queue comes from the reducer. The URL, manga and config come from the state captured
		// when the reducer built this lambda.
		ChapterLoader loadQueue = this.handler.loadQueue;

		MangaReaderState state2 = this.state;

		ReaderConfig readerConfig = state2.readerConfig;
		MangaInfo manga = state2.mangaInfo;

		String currentChapterUrl = state2.currentChapterUrl;
		// Passed as the last argument; the next-chapter starter in this package passes false here
		// instead.
		boolean prioritize = true;

		loadQueue.sendLoadRequest(currentChapterUrl, manga, readerConfig, prioritize);

		return kotlin.Unit.INSTANCE;
	}

	public final ReaderActionReducer handler;
	public final MangaReaderState state;
}
