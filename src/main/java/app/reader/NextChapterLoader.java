/*
 * Asks DisposableFactory.prefetchTarget for a target derived from the captured reader state. When
 * there is one and the load queue has a scope, it launches a coroutine there that runs
 * SessionStarter.start for that target. The new job replaces the queue's currentJob, and the job
 * it replaces is handed to SessionStarter. With a null target or a null scope nothing is launched,
 * and currentJob keeps its old value.
 */
package app.reader;

import app.coroutines.CoroutineUtils;
import app.disposable.DisposableFactory;
import app.monetization.ChapterLoader;
import app.monetization.PrefetchTarget;
import app.monetization.SessionStarter;
import reader.MangaReaderState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;

public final class NextChapterLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object>
{
	public NextChapterLoader(kotlin.coroutines.Continuation completion, ReaderActionReducer handler, MangaReaderState state)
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

		var impl = new NextChapterLoader(completion, handler2, state);

		return impl;
	} 

	@Override
	public final Object invoke(Object p0, Object p1)
	{
		var result = ((NextChapterLoader) create((kotlinx.coroutines.flow.FlowCollector) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
		return result;
	}

	@Override
	public final Object invokeSuspend(Object p0)
	{
		CoroutineUtils.throwOnFailure(p0);

		MangaReaderState state = this.state;

		PrefetchTarget target = DisposableFactory.prefetchTarget(state);
		
		if (target == null) {
			return kotlin.Unit.INSTANCE;
		}

		ChapterLoader loadQueue = this.handler.loadQueue;

		// Launched with DEFAULT start, so the job is scheduled at once, unlike the lazy ad jobs.
		CoroutineScope scope = loadQueue.scope;

		if (scope != null) {

			// The new job receives the previous one.
			Job previousJob = loadQueue.currentJob;

			// The old job must be read before this assignment; read afterwards, it would be the
			// new job itself.
			loadQueue.currentJob = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (session, continuation) -> new SessionStarter(previousJob, loadQueue, target).start(continuation));
		}

		return kotlin.Unit.INSTANCE;
	}

	public final MangaReaderState state;
	public final ReaderActionReducer handler;
}
