/*
 * A coroutine exception handler that logs uncaught failures against the factory's class with an
 * update-title message and does nothing else.
 */
package app.titles3;

import app.logging.ErrorLogger;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UpdateTitleExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final TitleStateFactory session;

    public UpdateTitleExceptionHandler(TitleStateFactory titleStateFactory) {
        // Registering under the standard Key is what lets a coroutine context find this element as
        // its exception handler.
        super(CoroutineExceptionHandler.Key);
        this.session = titleStateFactory;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        ErrorLogger.logError(this.session.getClass(), "FlowError", th, "update title failed");
    }
}
