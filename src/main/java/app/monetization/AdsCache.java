package app.monetization;

import monetization.MonetizationManager;

import app.coroutine.D_2;
import app.coroutine.n0_2;

import x7.G0_2;
import x7.H0_2;
import x7.z0_2;

import java.util.LinkedHashMap;

import ru.bramemex.aniblast.advertising.models.MonetizationConfig;

public final class AdsCache {

    public final G0_2 adSlot;
    public final z0_2 adChannel;
    public final LinkedHashMap adsByKey;
    public final Object lock;

    public final MonetizationConfig monetizationConfig;
    public final MonetizationManager scope;
    public D_2 pendingLoad;

    public AdsCache(MonetizationManager scope, MonetizationConfig monetizationConfig) {
        i5.f_2.s(monetizationConfig, "monetizationConfig");
        this.scope = scope;
        this.monetizationConfig = monetizationConfig;
        this.adSlot = H0_2.b(0, 64, null, 5);
        this.adChannel = new z0_2(this.adSlot);
        this.adsByKey = new LinkedHashMap();
        this.lock = new Object();
    }

    /**
     * Removes the entry only while it still maps to this exact job, so a newer job stored under
     * the same key survives.
     */
    public static final void removeIfSame(AdsCache adsCache, String str, n0_2 job) {
        // Guarded by lock because adsByKey is a plain LinkedHashMap.
        synchronized (adsCache.lock) {
            if (adsCache.adsByKey.get(str) == job) {
                adsCache.adsByKey.remove(str);
            }
        }
    }
}
