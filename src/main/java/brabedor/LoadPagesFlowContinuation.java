/*
 * Suspend lambda capturing a video source, a playlist source and a parser. When run, it passes its
 * coroutine scope and a new ParsePlaylists built from those three values to J1.a_2.b, and returns
 * that call's result.
 */
package brabedor;

import app.playlist.PlaylistSource;
import app.playlist2.VideoSource2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadPagesFlowContinuation extends SuspendLambda implements Function2 {
    public Object scope;
    public final VideoSource2 this$0;
    public final PlaylistSource this$1;
    public final BrabeDorParser this$2;

    public LoadPagesFlowContinuation(VideoSource2 videoSource2, PlaylistSource playlistSource, BrabeDorParser brabeDorParser, Continuation continuation) {
        super(2, continuation);
        this.this$0 = videoSource2;
        this.this$1 = playlistSource;
        this.this$2 = brabeDorParser;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per run keeps the captured values but takes the new continuation and
        // scope.
        LoadPagesFlowContinuation loadPagesFlowContinuation = new LoadPagesFlowContinuation(this.this$0, this.this$1, this.this$2, continuation);
        loadPagesFlowContinuation.scope = obj;
        return loadPagesFlowContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always goes through create, so each call runs on its own instance with Unit as
        // the first resume value.
        return ((LoadPagesFlowContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        J1.b_2.D0(obj);
        // Returns directly, reading the scope that create stored on this instance.
        return J1.a_2.b((CoroutineScope) this.scope, null, new ParsePlaylists(this.this$0, this.this$1, this.this$2), 3);
    }
}
