/*
 * Carries the throwable of a failed state as a StateResult; a null throwable is rejected with an
 * exception at construction.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends StateResult {
    public final Throwable exception;

    public Failure(Throwable finalException) {
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.exception = finalException;
    }
}
