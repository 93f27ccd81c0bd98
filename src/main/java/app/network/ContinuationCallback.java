/*
 * Turns the result of an OkHttp asynchronous call into a resumption of a coroutine continuation.
 * Network failures and unsuccessful responses resume it with an IOException unless it is already
 * cancelled. A successful response resumes it with the Response itself.
 */
package app.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import kotlinx.coroutines.CancellableContinuation;

import checks.Checks;

import app.coroutines.CoroutineUtils;


public final class ContinuationCallback implements Callback {
    public final CancellableContinuation continuation;

    public ContinuationCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Checks.checkParameter(call, "call");
        Checks.checkParameter(e, "e");
        CancellableContinuation cancellableContinuation = this.continuation;
        // Nothing awaits a cancelled continuation, so the error is dropped.
        if (cancellableContinuation.isCancelled()) {
            return;
        }
        cancellableContinuation.resumeWith(CoroutineUtils.createFailure(e));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Checks.checkParameter(call, "call");
        Checks.checkParameter(response, "response");
        boolean successful = response.isSuccessful();
        CancellableContinuation cancellableContinuation = this.continuation;
        if (!successful) {
            // The body of a failed response is never read, so it is closed here to release the
            // connection before the outcome is decided.
            response.close();
            if (cancellableContinuation.isCancelled()) {
                return;
            }
            // Example: a 404 response with the message Not Found resumes with IOException "(404)
            // Not Found".
            cancellableContinuation.resumeWith(CoroutineUtils.createFailure(new IOException("(" + response.code() + ") " + response.message())));
            return;
        }
        // The response stays open and passes to the resumed coroutine, which then owns closing it;
        // this path makes no cancellation check.
        cancellableContinuation.resumeWith(response);
    }
}
