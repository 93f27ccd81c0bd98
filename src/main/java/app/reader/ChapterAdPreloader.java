package app.reader;

import java.util.ArrayList;

import app.coroutines.util.CoroutineHelpers;
import app.coroutines.CoroutineUtils;
import app.monetization.AdsCache;
import app.monetization.MonetizationStateCollector;
import reader.MangaReaderState;
import reader.SeamlessChapter;
import app.coroutine.D_2;
import app.coroutine.F_2;
import app.coroutine.x0_2;

// Starts lazy ad loading for every chapter that has no ad state yet.
public final class ChapterAdPreloader extends d7.i_2 implements k7.p_2
{
	public ChapterAdPreloader(b7.e_2 completion, ReaderActionReducer handler, MangaReaderState state)
	{
		super(2, completion);
		
		this.state = state;
		this.handler = handler;
	}

	@Override
	public final b7.e_2 create(Object collector, b7.e_2 completion)
	{
		MangaReaderState state = this.state;
		ReaderActionReducer actionHandler = this.handler;
		
		ChapterAdPreloader handlerImpl = new ChapterAdPreloader(completion, actionHandler, state);
		
		return handlerImpl;
	}

	@Override
	public final Object invoke(Object p0, Object p1)
	{
		Object result = ((ChapterAdPreloader) create((x7.l_2) p0, (b7.e_2) p1)).invokeSuspend(X6.x_2.a);
		
		return result;
	}

	@Override
	public final Object invokeSuspend(Object p0)
	{
		CoroutineUtils.throwOnFailure(p0);

		MangaReaderState state2 = this.state;

		// Only chapters whose adState is null are picked. Chapters that already have ad state are
		// skipped.
		Iterable chapters = (Iterable) state2.chapters;
		ArrayList collection = new ArrayList<>();

		for (Object v : chapters) {
			SeamlessChapter chapterRaw = (SeamlessChapter) v;
			if (chapterRaw.adState == null) {
				collection.add(v);
			}
		}

		ArrayList arrayList = new ArrayList<>(Y6.n_2.N(collection, 10));

		for (SeamlessChapter chapterRaw : (ArrayList<SeamlessChapter>) collection) {
			arrayList.add(chapterRaw.chapter.getUrl());
		}

		ArrayList urls = null;

		if (!arrayList.isEmpty()) {
			urls = arrayList;
		}

		// With no chapters left to preload, this returns before touching the ad cache.
		if (urls == null) {
			return X6.x_2.a;
		}

		AdsCache adLoader = this.handler.adLoader;

		for (String url : (ArrayList<String>) urls) {

			D_2 scope = adLoader.scope;
			// Without a scope no job can be launched, so this URL is skipped and not retried here.
			if (scope == null) {
				continue;
			}

			// The job is launched LAZY, so nothing runs until start() is called after the job is
			// registered under its URL.
			x0_2 job = CoroutineHelpers.launchJob(scope, null, F_2.LAZY, new MonetizationStateCollector(adLoader, url, null), 1);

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
				job.a(null);
				continue;
			}

			// A job is started only after it has been stored in adsByKey under the lock.
			job.start();
		}

		return X6.x_2.a;
	}

	public final MangaReaderState state;
	public final ReaderActionReducer handler;
}
