/*
 * Holds the reader's ad state: a shared flow with a read-only view, a map from key to ad-load Job
 * guarded by lock, the monetization config and a manager. removeIfSame drops a map entry only
 * while it still points to the given job. This way a job that finishes late cannot remove a newer
 * job stored under the same key.
 */
package app.monetization;

import app.core.TaggedHolder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.LinkedHashMap;

import ru.bramemex.aniblast.advertising.models.MonetizationConfig;

public final class AdsCache {

    public final MutableSharedFlow adSlot;
    public final SharedFlow adChannel;
    public final LinkedHashMap adsByKey;
    public final Object lock;

    public final MonetizationConfig monetizationConfig;
    public final TaggedHolder manager;
    // The reader's view model scope, set by the first ReaderViewModel (ChapterAdPreloader launches in it).
    public CoroutineScope scope;
    public Job pendingLoad;

    public AdsCache(TaggedHolder manager, MonetizationConfig monetizationConfig) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(monetizationConfig, "monetizationConfig");
        this.manager = manager;
        this.monetizationConfig = monetizationConfig;
        // No replay and a 64-slot buffer; when the buffer is full, emitters suspend rather than
        // drop values.
        this.adSlot = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
        // Read-only view of adSlot for collectors.
        this.adChannel = FlowKt.asSharedFlow(this.adSlot);
        this.adsByKey = new LinkedHashMap();
        this.lock = new Object();
    }

    public static final void removeIfSame(AdsCache adsCache, String str, Job job) {
        // The check and the removal happen under one lock, so the entry cannot be replaced between
        // them. If key "a" now maps to job B, removeIfSame(cache, "a", A) leaves it in place.
        synchronized (adsCache.lock) {
            if (adsCache.adsByKey.get(str) == job) {
                adsCache.adsByKey.remove(str);
            }
        }
    }
}
