/*
 * Suspend lambda capturing a video source, a list, a playlist source and a parser. When run, it
 * passes its coroutine scope and a new PlaylistCollector built from those four values to J1.a_2.b,
 * and returns that call's result.
 */
package brabedor;

import app.playlist.PlaylistSource;
import app.playlist2.VideoSource2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CollectSeriesContinuation extends SuspendLambda implements Function2 {
    public Object scope;
    public final VideoSource2 this$0;
    public final PlaylistSource this$1;
    public final BrabeDorParser this$2;
    public final List this$3;

    public CollectSeriesContinuation(VideoSource2 videoSource2, List list, PlaylistSource playlistSource, BrabeDorParser brabeDorParser, Continuation continuation) {
        super(2, continuation);
        this.this$0 = videoSource2;
        this.this$1 = playlistSource;
        this.this$2 = brabeDorParser;
        this.this$3 = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arguments follow the constructor's order, so the list in this$3 goes second, not last.
        CollectSeriesContinuation collectSeriesContinuation = new CollectSeriesContinuation(this.this$0, this.this$3, this.this$1, this.this$2, continuation);
        // The scope passed to invoke is kept here for invokeSuspend to read.
        collectSeriesContinuation.scope = obj;
        return collectSeriesContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invocation goes through create, so each run gets its own instance and starts with
        // Unit as the resume value.
        return ((CollectSeriesContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        J1.b_2.D0(obj);
        // Returns J1.a_2.b's result directly, reading the scope stored by create;
        // PlaylistCollector receives the same captured values.
        return J1.a_2.b((CoroutineScope) this.scope, null, new PlaylistCollector(this.this$0, this.this$3, this.this$1, this.this$2, null), 3);
    }
}
