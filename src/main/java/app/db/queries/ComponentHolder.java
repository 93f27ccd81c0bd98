/*
 * Bundles five untyped fields that each method reads as different types, and turns them into a
 * validated FrameSummary, a ParcelRecord, a flow of pending download selections, a lock-guarded
 * paging update, or a transport event handed to a scheduler. Every read of a field is a cast, so
 * callers must fill the fields with values that match the method they will call. Apart from the
 * constructors, updateLocked is the only code here that writes a field.
 */
package app.db.queries;

import android.accounts.Account;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

import app.cache3.CacheComponent;

import app.paging.HintPair;
import androidx.paging.PagingState;

import app.parcel.ParcelRecord;

import app.tasks2.TaskRunnable;

import arraymap.ItemMap;

import clock.Clock;

import androidx.room.RoomDatabase;
import dbcore.RoomStatement;

import app.coroutines.CoroutineUtils;

import event.model.EventCallback;
import event.model.EventTransformer;
import event.model.Encoding;
import event.model.PrioritizedEvent;
import event.model.TransportFactory;

import flows.ColdFlow;

import kotlin.jvm.functions.Function2;

import report.FrameList;
import report.FrameMeta;
import report.FrameSummary;

import signin.DefaultSignInOptions;

import textutil.Strings;

import transport.EncodedPayload;
import transport.EventInternal;
import transport.SessionComponents;
import transport.TransportContext;
import transport.TransportContextBuilder;
import transport.TransportRuntime;

public final class ComponentHolder
implements TransportFactory {
    /**
     * A value of the wrong type for the method that reads it ends in a ClassCastException at that
     * method's cast.
     */
    public Object extractors;
    public Object uploaders;
    public Object registry;
    public Object monotonicClock;
    public Object wallClock;

    public ComponentHolder(int kind) {
        // Kinds 4, 5 and 6 start without default sign-in options.
        if (kind != 4) {
            if (kind != 5) {
                if (kind != 6) {
                    this.wallClock = DefaultSignInOptions.DEFAULT_OPTIONS;
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Appends one name for each null required field, checked in the order extractors, registry,
     * wallClock; uploaders and monotonicClock may stay null. With only registry null, the message
     * is "Missing required properties: frames".
     */
    public final FrameSummary build() {
        String missing = "";
        if (this.extractors == null) {
            missing = "" + " type";
        }
        String withFrames = missing;
        if (this.registry == null) {
            withFrames = missing + " frames";
        }
        missing = withFrames;
        if (this.wallClock == null) {
            missing = Strings.append(withFrames, " overflowCount");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new FrameSummary((String)this.extractors, (String)this.uploaders, (FrameList)this.registry, (FrameMeta)this.monotonicClock, (Integer)this.wallClock);
    }

    /**
     * Copies all five fields into a ParcelRecord with no null checks.
     */
    public final ParcelRecord buildSession() {
        return new ParcelRecord((Account)this.extractors, (ItemMap)this.uploaders, (String)this.registry, (String)this.monotonicClock, (DefaultSignInOptions)this.wallClock);
    }

    /**
     * Watches the pending_download_selections table with a statement ordered by id. Kind 4 makes
     * the callable read every row and keep the statement open, releasing it only when the callable
     * is finalized.
     */
    public final ColdFlow observePendingSelections(String animeUrl) {
        RoomStatement statement = RoomStatement.acquire(1, "SELECT * FROM pending_download_selections WHERE animeUrl = ? ORDER BY id ASC");
        // In SQL, animeUrl = NULL is never true, so binding a null URL selects no rows.
        if (animeUrl == null) {
            statement.bindNull(1);
            return CoroutineUtils.createFlow((RoomDatabase)this.extractors, new String[]{"pending_download_selections"}, new PendingSelectionQuery(this, statement, 4));
        }
        statement.bindString(1, animeUrl);
        return CoroutineUtils.createFlow((RoomDatabase)this.extractors, new String[]{"pending_download_selections"}, new PendingSelectionQuery(this, statement, 4));
    }

    /**
     * The stored paging state changes only when the argument is non-null. Both that change and the
     * callback run under the ReentrantLock kept in monotonicClock, and the finally block unlocks
     * even if the callback throws.
     */
    public final void updateLocked(PagingState pagingState, Function2 function2) {
        ReentrantLock lock = (ReentrantLock)this.monotonicClock;
        try {
            lock.lock();
            if (pagingState != null) {
                this.registry = pagingState;
            }
            function2.invoke((HintPair)this.extractors, (HintPair)this.uploaders);
        }
        finally {
            lock.unlock();
        }
    }

    /**
     * The rebuilt context keeps the stored backend name and extras but takes the event's priority.
     * The event is stamped from the runtime's two clocks and carries the transformer's bytes
     * tagged with the stored encoding.
     */
    public final void scheduleTransport(PrioritizedEvent prioritizedEvent, EventCallback eventCallback) {
        SessionComponents sessionComponents = (SessionComponents)this.wallClock;
        TransportContext transportContext = (TransportContext)this.extractors;
        // The checks run in the order context, name, transformer, encoding, so the first missing
        // value is the one reported.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        String transportName = (String)this.uploaders;
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        EventTransformer eventTransformer = (EventTransformer)this.monotonicClock;
        if (eventTransformer == null) {
            throw new NullPointerException("Null transformer");
        }
        Encoding encoding = (Encoding)this.registry;
        if (encoding == null) {
            throw new NullPointerException("Null encoding");
        }
        // wallClock gets no null check; it must hold the TransportRuntime whose clocks and
        // scheduler are used below.
        TransportRuntime transportRuntime = (TransportRuntime)sessionComponents;
        TransportContextBuilder contextBuilder = TransportContext.builder();
        contextBuilder.setBackendName(transportContext.backendName);
        contextBuilder.setPriority(prioritizedEvent.priority);
        contextBuilder.extras = transportContext.extras;
        TransportContext prioritizedContext = contextBuilder.build();
        EventBuilder eventBuilder = new EventBuilder(6);
        eventBuilder.autoMetadata = new HashMap<>();
        eventBuilder.eventMillis = ((Clock)transportRuntime.eventClock).getTime();
        eventBuilder.uptimeMillis = ((Clock)transportRuntime.uptimeClock).getTime();
        eventBuilder.transportName = transportName;
        eventBuilder.setEncodedPayload(new EncodedPayload(encoding, (byte[])eventTransformer.apply(prioritizedEvent.payload)));
        eventBuilder.code = null;
        EventInternal eventInternal = eventBuilder.build();
        CacheComponent cacheComponent = (CacheComponent)transportRuntime.scheduler;
        TaskRunnable taskRunnable = new TaskRunnable(cacheComponent, prioritizedContext, eventCallback, eventInternal, 2);
        cacheComponent.executor.execute(taskRunnable);
    }

    /**
     * Leaves every field null, wallClock included, unlike the kind constructor for kinds other
     * than 4, 5 and 6.
     */
    public ComponentHolder() {
    }
}
