/*
 * Resolves the main dispatcher once, during class initialization. It collects every factory the
 * iterator yields into a list, picks the one with the highest load priority, and asks it to create
 * the dispatcher, passing it the whole list. A failing createDispatcher, an empty list or a null
 * dispatcher all make initialization throw an IllegalStateException, so mainDispatcher is never
 * left null.
 */
package async.runtime;

import java.util.Iterator;
import java.util.List;

import app.coroutine.MainDispatcher;
import app.text.StringBuilderUtils;
import filewalk.IteratorSequences;
import sequences.SequenceUtils;

public abstract class MainDispatchers {
    public static final MainDispatcher mainDispatcher;

    static {
        int flag = SystemFlags.flag;
        MainDispatcher dispatcher = null;
        String property = null;
        // Reading system properties can throw a SecurityException; that case is treated the same
        // as the property being absent.
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        List factories = SequenceUtils.toList(IteratorSequences.asSequence(StringBuilderUtils.factoryIterator()));
        Iterator iterator = ((Iterable) factories).iterator();
        // Pick the factory with the highest load priority.
        Object next = null;
        if (iterator.hasNext()) {
            next = iterator.next();
            if (iterator.hasNext()) {
                int loadPriority = ((DownloadDatabase) next).loadPriority();
                do {
                    Object candidate = iterator.next();
                    int candidatePriority = ((DownloadDatabase) candidate).loadPriority();
                    // The strict comparison keeps the earliest factory among equal priorities; for
                    // example, priorities 2, 5, 5 select the second factory.
                    if (loadPriority < candidatePriority) {
                        next = candidate;
                        loadPriority = candidatePriority;
                    }
                } while (iterator.hasNext());
            }
        }
        DownloadDatabase downloadDatabase = (DownloadDatabase) next;
        if (downloadDatabase != null) {
            try {
                // If createDispatcher throws, initialization fails with its exception and the factory's hint.
                dispatcher = downloadDatabase.createDispatcher(factories);
            } catch (Throwable th) {
                throw new IllegalStateException("Failed to create the Main dispatcher. " + String.valueOf(downloadDatabase.errorHint()), th);
            }
        }
        // Reached both when the factory list was empty and when createDispatcher returned null.
        if (dispatcher == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
