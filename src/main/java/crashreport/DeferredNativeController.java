/*
 * Stands in for a native session controller that becomes known later through a Deferred provider.
 * While the delegate reference is empty, getSession returns the shared NULL_SESSION and both
 * has-checks return false; once it is set, each query goes to the delegate. openSession does no
 * work itself. It logs at verbose level and queues a DeferredCall holding its arguments through
 * the provider's whenAvailable, the same hook the constructor uses to register a ProviderCallback
 * for this controller.
 */
package crashreport;

import sessionfiles.CrashlyticsPaths;
import sessionfiles.FileSource;

import app.calendar.flows.Utils;

import deferred.FetchUpdater;
import deferred.ProviderCallback;

import model.SessionInfo;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Deferred;

import tasks.DeferredCall;

public final class DeferredNativeController implements NativeSessionController {
    public final Deferred deferredProvider;
    /**
     * Starts empty; every query reads it with get, so a value stored from another thread is seen
     * without locking.
     */
    public final AtomicReference<NativeSessionController> delegate = new AtomicReference<>(null);
    public static final CrashlyticsPaths NULL_SESSION = new CrashlyticsPaths((FileSource) null);

    public DeferredNativeController(Deferred deferredProvider) {
        this.deferredProvider = deferredProvider;
        ((FetchUpdater) deferredProvider).whenAvailable(new ProviderCallback(0, this));
    }

    public final CrashlyticsPaths getSession(String sessionId) {
        // One read serves both the null check and the call, so the delegate cannot change between
        // them.
        NativeSessionController nativeSessionController = this.delegate.get();
        return nativeSessionController == null ? NULL_SESSION : ((DeferredNativeController) nativeSessionController).getSession(sessionId);
    }

    public final boolean hasCrashData() {
        NativeSessionController nativeSessionController = this.delegate.get();
        return nativeSessionController != null && ((DeferredNativeController) nativeSessionController).hasCrashData();
    }

    public final boolean hasSessionFor(String sessionId) {
        NativeSessionController nativeSessionController = this.delegate.get();
        return nativeSessionController != null && ((DeferredNativeController) nativeSessionController).hasSessionFor(sessionId);
    }

    public final void openSession(String sessionId, String generator, long startedAtSeconds, SessionInfo sessionInfo) {
        String message = Utils.concat("Deferring native open session: ", sessionId);
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // The constant 3 is passed to DeferredCall unchanged.
        DeferredCall deferredCall = new DeferredCall(sessionId, generator, startedAtSeconds, sessionInfo, 3);
        ((FetchUpdater) this.deferredProvider).whenAvailable(deferredCall);
    }
}
