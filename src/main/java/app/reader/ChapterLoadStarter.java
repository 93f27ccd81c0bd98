package app.reader;

import app.coroutines.CoroutineUtils;
import app.monetization.ChapterLoader;
import reader.MangaReaderState;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig;

/**
 * Sends the load request for the current chapter URL again, using the state's manga and config.
 */
public final class ChapterLoadStarter extends d7.i_2 implements k7.p_2
{
	public ChapterLoadStarter(b7.e_2 completion, ReaderActionReducer handler, MangaReaderState state)
	{
		super(2, completion);
		this.handler = handler;
		this.state = state;
	} 

	@Override
	public final b7.e_2 create(Object collector, b7.e_2 completion)
	{
		var handler2 = this.handler;
		var state = this.state;
		var impl = new ChapterLoadStarter(completion, handler2, state);
		return impl;
	}
      
	@Override
	public final Object invoke(Object p0, Object p1)
	{
		var impl = (ChapterLoadStarter)create((x7.l_2)p0, (b7.e_2)p1);
		Object unit = X6.x_2.a;
		impl.invokeSuspend(unit);
		// The result of invokeSuspend is dropped, so invoke always returns unit.
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object p0)
	{
		CoroutineUtils.throwOnFailure(p0);

		ChapterLoader loadQueue = this.handler.loadQueue;

		MangaReaderState state2 = this.state;

		ReaderConfig readerConfig = state2.readerConfig;
		MangaInfo manga = state2.mangaInfo;

		String currentChapterUrl = state2.currentChapterUrl;
		// This request is prioritized, unlike the next-chapter request, which sends false.
		boolean prioritize = true;

		loadQueue.sendLoadRequest(currentChapterUrl, manga, readerConfig, prioritize);

		return X6.x_2.a;
	}

	public final ReaderActionReducer handler;
	public final MangaReaderState state;
}
