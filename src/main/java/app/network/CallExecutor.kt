package app.network

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import okhttp3.Response

internal class CallExecutor(
    private val client: HttpClientWrapper,
    private val request: Request,
) {

    suspend fun execute(): Response {
        val call = client.client.newCall(request)
        // Runs the call asynchronously; cancelling the coroutine cancels the OkHttp call (what
        // ActionHandler mode 0 does), ignoring anything cancel throws.
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(ContinuationCallback(continuation))
            continuation.invokeOnCancellation { runCatching { call.cancel() } }
        }
    }
}
