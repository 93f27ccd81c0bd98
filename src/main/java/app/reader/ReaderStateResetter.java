package app.reader;

import app.coroutines.util.CoroutineHelpers;
import app.coroutines.CoroutineUtils;
import app.disposable.DisposableFactory;
import app.monetization.ChapterLoader;
import app.monetization.PrefetchTarget;
import app.monetization.SessionStarter;
import reader.MangaReaderState;
import reader.PrefetchStatus;
import app.coroutine.D_2;
import app.coroutine.G0_2;

// Sets the prefetch status back to idle and starts prefetching again.
public final class ReaderStateResetter extends d7.i_2 implements k7.p_2
{
	public ReaderStateResetter(b7.e_2 completion, ReaderActionReducer handler, MangaReaderState state)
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

		var impl = new ReaderStateResetter(completion, handler2, state);
		
		return impl;
	}

	@Override
	public final Object invoke(Object p0, Object p1)
	{
		var result = ((ReaderStateResetter) create((x7.l_2) p0, (b7.e_2) p1)).invokeSuspend(X6.x_2.a);
		return result;
	} 

	@Override
	public final Object invokeSuspend(Object p0)
	{
		CoroutineUtils.throwOnFailure(p0);

		PrefetchStatus status = PrefetchStatus.IDLE;

		// Only this copy, with status set to IDLE, is used. this.state itself is not changed.
		MangaReaderState mangaReaderState = MangaReaderState.copy(this.state, null, null, null, null, null, false, false, false, false, null, status, false,
				null, null, 15359);

		// The target is looked up on the IDLE copy rather than on the original state.
		PrefetchTarget target = DisposableFactory.prefetchTarget(mangaReaderState);

		if (target == null)
		{
			// With no target nothing is launched, and the current job is kept.
			return X6.x_2.a;
		}

		ChapterLoader loadQueue = this.handler.loadQueue;

		D_2 scope = loadQueue.scope; 

		if (scope != null)
		{
			G0_2 previousJob = loadQueue.currentJob;

			// The old job is handed to the new session and currentJob is replaced, the same as in
			// NextChapterLoader.
			loadQueue.currentJob = CoroutineHelpers.launchJob(scope, null, null, new SessionStarter(previousJob, loadQueue, target, null), 3);
		}

		return X6.x_2.a;
	}
	
	public final MangaReaderState state;
	public final ReaderActionReducer handler;
}
