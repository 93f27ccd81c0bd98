package app.reader;

import app.coroutines.util.CoroutineHelpers;
import app.coroutines.CoroutineUtils;
import app.disposable.DisposableFactory;
import app.monetization.ChapterLoader;
import app.monetization.PrefetchTarget;
import app.monetization.SessionStarter;
import reader.MangaReaderState;
import app.coroutine.D_2;
import app.coroutine.G0_2;

/**
 * Starts a prefetch session for the target derived from the given state and replaces the current
 * load job.
 */
public final class NextChapterLoader extends d7.i_2 implements k7.p_2
{
	public NextChapterLoader(b7.e_2 completion, ReaderActionReducer handler, MangaReaderState state)
	{
		super(2, completion);
		this.state = state;
		this.handler = handler;
	}

	@Override
	public final b7.e_2 create(Object collector, b7.e_2 completion)
	{
		var state = this.state;
		var handler2 = this.handler;

		var impl = new NextChapterLoader(completion, handler2, state);

		return impl;
	} 

	@Override
	public final Object invoke(Object p0, Object p1)
	{
		var result = ((NextChapterLoader) create((x7.l_2) p0, (b7.e_2) p1)).invokeSuspend(X6.x_2.a);
		return result;
	}

	@Override
	public final Object invokeSuspend(Object p0)
	{
		CoroutineUtils.throwOnFailure(p0);

		MangaReaderState state = this.state;

		PrefetchTarget target = DisposableFactory.prefetchTarget(state);
		
		// With no prefetch target there is nothing to fetch, and currentJob is left as it is.
		if (target == null) {
			return X6.x_2.a;
		}

		ChapterLoader loadQueue = this.handler.loadQueue;

		D_2 scope = loadQueue.scope;

		if (scope != null) {

			// The new job receives the previous one.
			G0_2 previousJob = loadQueue.currentJob;

			// currentJob is replaced at once, so a later call hands this new job on as its
			// previous one.
			loadQueue.currentJob = CoroutineHelpers.launchJob(scope, null, null, new SessionStarter(previousJob, loadQueue, target, null), 3);
		}

		return X6.x_2.a;
	}

	public final MangaReaderState state;
	public final ReaderActionReducer handler;
}
