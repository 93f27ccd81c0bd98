/*
 * Collects LoadableData results for one chapter load and maps them to reader states. Loading is
 * sent as ContentLoading and Error as ContentError. Success hands the ChapterData to
 * ChapterReader.emitChapterStates together with the config, manga and isInitial captured at
 * construction. Any other value is ignored.
 */
package app.reader;

import ru.bramemex.aniblast.commons_kotlin.LoadableData;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;
import reader.ContentError;
import reader.ContentLoading;
import ru.bramemex.aniblast.domain.models.ChapterData;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.mangaReader.ReaderConfig;

// Turns chapter load results into reader states sent to the producer scope.
public final class ReaderStateCollector implements FlowCollector
{
	public ReaderStateCollector(ProducerScope stateSink, ChapterReader owner, ReaderConfig config, MangaInfo manga, boolean isInitial)
	{
		this.stateSink = stateSink;
		this.owner = owner;
		this.config = config;
		this.manga = manga;
		this.isInitial = isInitial;
	}
	
	@Override
	public final Object emit(Object p0, Continuation p1)
	{
		Object contentResult = p0;
		Object unit = kotlin.Unit.INSTANCE;
		ProducerScope sink = this.stateSink;
		Object sent;

		if (contentResult instanceof LoadableData.Loading) {
			sent = sink.send(ContentLoading.INSTANCE, p1);
			// If the send suspends, the suspension marker is returned so the caller suspends too;
			// otherwise emit ends with Unit. The same check follows each of the three branches.
			if (sent != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
				return unit;
			}
		} else if (contentResult instanceof LoadableData.Success) {
			ChapterData data = (ChapterData) ((LoadableData.Success) contentResult).getData();
			// The owner writes its own states into the same sink, rather than one state being sent
			// here.
			sent = owner.emitChapterStates(sink, data, config, manga, isInitial, p1);
			if (sent != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
				return unit;
			}
		} else {
			if (!(contentResult instanceof LoadableData.Error)) {
				return unit;
			}
			sent = sink.send(ContentError.INSTANCE, p1);
			if (sent != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
				return unit;
			}
		}

		return sent;
	}
	
	public final ProducerScope stateSink;
	public final ChapterReader owner;
	public final ReaderConfig config;
	public final MangaInfo manga;
	public final boolean isInitial;
}
