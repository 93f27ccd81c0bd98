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
        // Runs the call asynchronously; cancelling the coroutine cancels the OkHttp call through
        // ActionHandler mode 0.
        return suspendCancellableCoroutine { continuation ->
            call.enqueue(ContinuationCallback(continuation))
            continuation.invokeOnCancellation(ActionHandler(0, call))
        }
    }
}
