package app.keepalive

import android.os.PowerManager

/**
 * A service that holds a wake lock while it works; app.state.ProviderLambda kind 28 acquires it.
 * It stood nowhere; written from that one reader, with the member it reads.
 */
interface KeepAliveService {
    val wakeLock: PowerManager.WakeLock
}
