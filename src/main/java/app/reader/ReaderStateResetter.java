/*
 * Builds a copy of the captured reader state with prefetch status IDLE and asks
 * DisposableFactory.prefetchTarget for a target from that copy. If there is a target and the load
 * queue has a scope, it launches a SessionStarter job that replaces the queue's currentJob and
 * receives the job it replaced. The copy is used only to compute the target; it is neither emitted
 * nor stored.
 */
package app.reader;

import app.coroutines.CoroutineUtils;
import app.disposable.DisposableFactory;
import app.monetization.ChapterLoader;
import app.monetization.PrefetchTarget;
import app.monetization.SessionStarter;
import reader.MangaReaderState;
import reader.PrefetchStatus;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;

// Sets the prefetch status back to idle and starts prefetching again.
public final class ReaderStateResetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object>
{
	public ReaderStateResetter(kotlin.coroutines.Continuation completion, ReaderActionReducer handler, MangaReaderState state)
	{
		super(2, completion);
		this.state = state;
		this.handler = handler;
	} 

	@Override
	public final kotlin.coroutines.Continuation create(Object collector, kotlin.coroutines.Continuation completion)
	{
		var state = this.state;
		var handler2 = this.handler;

		var impl = new ReaderStateResetter(completion, handler2, state);
		
		return impl;
	}

	@Override
	public final Object invoke(Object p0, Object p1)
	{
		var result = ((ReaderStateResetter) create((kotlinx.coroutines.flow.FlowCollector) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
		return result;
	} 

	@Override
	public final Object invokeSuspend(Object p0)
	{
		CoroutineUtils.throwOnFailure(p0);

		PrefetchStatus status = PrefetchStatus.IDLE;

		// This way prefetchTarget sees the idle status, not the status held in this.state.
		MangaReaderState mangaReaderState = MangaReaderState.copy(this.state, null, null, null, null, null, false, false, false, false, null, status, false,
				null, null, 15359);

		PrefetchTarget target = DisposableFactory.prefetchTarget(mangaReaderState);

		if (target == null)
		{
			return kotlin.Unit.INSTANCE;
		}

		ChapterLoader loadQueue = this.handler.loadQueue;

		CoroutineScope scope = loadQueue.scope; 

		if (scope != null)
		{
			// Read before the assignment below so the new SessionStarter gets the old job, not
			// itself; with a null scope, currentJob is left as it was.
			Job previousJob = loadQueue.currentJob;

			loadQueue.currentJob = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (session, continuation) -> new SessionStarter(previousJob, loadQueue, target).start(continuation));
		}

		return kotlin.Unit.INSTANCE;
	}
	
	public final MangaReaderState state;
	public final ReaderActionReducer handler;
}
