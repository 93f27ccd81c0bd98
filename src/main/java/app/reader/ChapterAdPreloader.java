/*
 * Collects the URLs of the chapters in a reader state snapshot that have no ad state. For each URL
 * it launches a lazy coroutine in the ad cache's scope that collects a MonetizationStateCollector.
 * The job is stored in the cache's adsByKey map under the cache lock, and it is started only if no
 * job was already stored for that URL. The class runs as the block of a flow, so invoke builds a
 * fresh copy through create and runs invokeSuspend on it.
 */
package app.reader;

import java.util.ArrayList;

import app.coroutines.CoroutineUtils;
import app.monetization.AdsCache;
import app.monetization.MonetizationStateCollector;
import reader.MangaReaderState;
import reader.SeamlessChapter;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;

// Starts lazy ad loading for every chapter that has no ad state yet.
public final class ChapterAdPreloader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object>
{
	public ChapterAdPreloader(kotlin.coroutines.Continuation completion, ReaderActionReducer handler, MangaReaderState state)
	{
		super(2, completion);
		
		this.state = state;
		this.handler = handler;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object collector, kotlin.coroutines.Continuation completion)
	{
		MangaReaderState state = this.state;
		ReaderActionReducer actionHandler = this.handler;
		
		ChapterAdPreloader handlerImpl = new ChapterAdPreloader(completion, actionHandler, state);
		
		return handlerImpl;
	}

	@Override
	public final Object invoke(Object p0, Object p1)
	{
		Object result = ((ChapterAdPreloader) create((kotlinx.coroutines.flow.FlowCollector) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
		
		return result;
	}

	@Override
	public final Object invokeSuspend(Object p0)
	{
		CoroutineUtils.throwOnFailure(p0);

		MangaReaderState state2 = this.state;

		Iterable chapters = (Iterable) state2.chapters;
		ArrayList collection = new ArrayList<>();

		for (Object v : chapters) {
			SeamlessChapter chapterRaw = (SeamlessChapter) v;
			if (chapterRaw.adState == null) {
				collection.add(v);
			}
		}

		ArrayList arrayList = new ArrayList<>(collection.size());

		for (SeamlessChapter chapterRaw : (ArrayList<SeamlessChapter>) collection) {
			arrayList.add(chapterRaw.chapter.getUrl());
		}

		ArrayList urls = null;

		// An empty URL list leaves urls null, and the method returns at once without touching the
		// ad cache. Example: chapters A (no ad state), B (has one) and C (no ad state) give the
		// URLs of A and C.
		if (!arrayList.isEmpty()) {
			urls = arrayList;
		}

		if (urls == null) {
			return kotlin.Unit.INSTANCE;
		}

		AdsCache adLoader = this.handler.adLoader;

		for (String url : (ArrayList<String>) urls) {

			CoroutineScope scope = adLoader.scope;
			// The scope is read on every pass; while it is null, each URL is skipped and no job is
			// created.
			if (scope == null) {
				continue;
			}

			// The LAZY start keeps the job idle until start is called, so a job whose URL is
			// already taken can be cancelled without ever running.
			Job job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, (adScope, continuation) -> new MonetizationStateCollector(adLoader, url).collect(adScope, continuation));

			// Only one job per chapter URL is kept; a duplicate is cancelled before it starts.
			boolean added;
			synchronized (adLoader.lock) {
				if (adLoader.adsByKey.containsKey(url)) {
					added = false;
				} else {
					adLoader.adsByKey.put(url, job);
					added = true;
				}
			}

			if (!added) {
				job.cancel(null);
				continue;
			}

			// Started only once the job is in the map, outside the lock.
			job.start();
		}

		return kotlin.Unit.INSTANCE;
	}

	public final MangaReaderState state;
	public final ReaderActionReducer handler;
}
