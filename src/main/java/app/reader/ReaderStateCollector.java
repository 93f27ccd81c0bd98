package app.reader;

import app.content.ContentFailure;
import app.content.ContentPending;
import app.content.ContentResult;
import app.content.ContentSuccess;
import reader.ContentError;
import reader.ContentLoading;
import ru.bramemex.aniblast.domain.models.ChapterData;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig;

// Turns chapter load results into reader states sent to the producer scope.
public final class ReaderStateCollector implements x7.l_2
{
	public ReaderStateCollector(w7.w_2 stateSink, ChapterReader owner, ReaderConfig config, MangaInfo manga, boolean isInitial)
	{
		this.stateSink = stateSink;
		this.owner = owner;
		this.config = config;
		this.manga = manga;
		this.isInitial = isInitial;
	}
	
	@Override
	public final Object emit(Object p0, b7.e_2 p1)
	{
		ContentResult contentResult = (ContentResult) p0;
		Object unit = X6.x_2.a;
		w7.w_2 sink = this.stateSink;
		Object sent;

		if (contentResult instanceof ContentPending) {
			// stateSink must be a w7.v_2, or this cast fails.
			sent = ((w7.v_2) sink).e.u(ContentLoading.INSTANCE, p1);
			// If the send suspends, COROUTINE_SUSPENDED is returned so the caller is resumed
			// later. Otherwise the result is unit.
			if (sent != c7.a_2.COROUTINE_SUSPENDED) {
				return unit;
			}
		} else if (contentResult instanceof ContentSuccess) {
			ChapterData data = (ChapterData) ((ContentSuccess) contentResult).data;
			// A success is expanded into states using the config, manga and isInitial given at
			// construction.
			sent = ChapterReader.emitChapterStates(owner, sink, data, config, manga, isInitial, p1);
			if (sent != c7.a_2.COROUTINE_SUSPENDED) {
				return unit;
			}
		} else {
			// Result types other than pending, success and failure are ignored and return unit.
			if (!(contentResult instanceof ContentFailure)) {
				return unit;
			}
			sent = ((w7.v_2) sink).e.u(ContentError.INSTANCE, p1);
			if (sent != c7.a_2.COROUTINE_SUSPENDED) {
				return unit;
			}
		}

		return sent;
	}
	
	public final w7.w_2 stateSink;
	public final ChapterReader owner;
	public final ReaderConfig config;
	public final MangaInfo manga;
	public final boolean isInitial;
}
