package app.db.queries;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import callbacks.ActionCallback;
import kotlin.reflect.KProperty;

/* The names R8's inlining gave the fragment view binding delegate's library classes (Fragment, its view's
   lifecycle owner, Lifecycle.State, ViewBinding), which getViewBinding now calls by their own names:
import app.tasks.FragmentBase;
import app.tasks.ViewLifecycleOwner;
import app.view2.LifecycleState;
import binding.BindingHolder;
*/

/* The imports of the hub's other members, each the inside of a library or an SDK that no job of the app
   calls (each member below says whose):
import adlists.CandidateList;
import ads.AdCandidate;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.n1_2;
import app.tasks.BooleanFormatUtils;
import app.view2.ModuleRegistry;
import views.ViewBinder;
import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.o2_2;
import comparators.KindComparator;
import crash.BinaryImage;
import evaluation.Evaluator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import measurement.LoadPagesAction;
import measurement.MeasurementLog;
import measurement.MeasurementRuntime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import pools.IndexedPool;
import pools.PoolEntry;
import repository.TitleRepository;
import stacktrace.StackTraceTrimmer;
import text.StringConcat;
*/

/**
 * The four untyped fields hold different things depending on which constructor or setup was used.
 * Each method casts them to what that setup stored, so only call methods that match how the
 * instance was built. The app's own is the fragments' view binding delegate (app.util.viewBinding builds
 * it): preferenceKey the fragment, fallbackBundle the binding's factory, bundle the binding, storage the
 * main thread's Handler on which ui.widgets.HandlerDestroyObserver lets the binding go after the view's
 * destroy (ui.widgets.LiveDataObserverBinding watches the fragment's views for it).
 */
public final class BundlePreferenceStore {
    public Object preferenceKey;
    public Object bundle;
    public Object fallbackBundle;
    public Object storage;

    public BundlePreferenceStore() {}

    /**
     * Mode 2 builds index pools, mode 4 builds the ad-selection maps and Random, and mode 7 builds
     * the evaluator scopes. Any other mode leaves every field null.
     */
    /* ConstraintLayout's solver Cache (mode 2: its pools), myTarget's ad picker (mode 4) and Firebase
       measurement's evaluator scopes (mode 7), SDKs' and a library's insides; nothing of the app builds them:
    public BundlePreferenceStore(int mode) {
        if (mode != 2) {
            if (mode != 4) {
                if (mode != 7) {
                    return;
                }
                Evaluator evaluator = new Evaluator(16);
                preferenceKey = evaluator;
                TitleRepository root = new TitleRepository(null, evaluator);
                bundle = root;
                fallbackBundle = root.createChild();
                ModuleRegistry registry = new ModuleRegistry(8);
                this.storage = registry;
                ((TitleRepository) bundle).define("require", new k4_2(registry));
                ModuleRegistry modules = (ModuleRegistry) this.storage;
                f0_2 platform = f0_2.a;
                // The registry given to "require" is this same object, so modules put here after
                // the define call are still reachable through it.
                modules.modules.put("internal.platform", platform);
                ((TitleRepository) bundle).define("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0));
                return;
            }
            // Mode 4 layout: preferenceKey maps candidate id to expiry time, fallbackBundle maps
            // type to expiry time, bundle remembers past picks, and storage is the random source.
            Random random = new Random();
            bundle = new HashMap<>();
            this.storage = random;
            preferenceKey = new HashMap<>();
            fallbackBundle = new HashMap<>();
            return;
        }
        preferenceKey = new IndexedPool(256, 0);
        fallbackBundle = new IndexedPool(256, 0);
        bundle = new IndexedPool(256, 0);
        this.storage = new PoolEntry[32];
    }
    */

    /** As a Kotlin property delegate (`by`): the binding of getViewBinding, typed as the property. */
    @SuppressWarnings("unchecked")
    public final <T> T getValue(Fragment thisRef, KProperty<?> property) {
        return (T) getViewBinding(thisRef, property);
    }

    /**
     * Creates the binding lazily on first use. preferenceKey must be the fragment and
     * fallbackBundle the factory that builds the binding from the view.
     */
    public final ViewBinding getViewBinding(Fragment thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        ViewBinding binding = (ViewBinding) bundle;
        // Once created, the binding is cached in bundle and returned without checking the
        // lifecycle again.
        if (binding != null) {
            return binding;
        }
        // (R8 had inlined the view lifecycle owner's getLifecycle, through fragment's package-private
        // initialize and registry: called as the fragment's own view lifecycle here.)
        Lifecycle lifecycle = ((Fragment) preferenceKey).getViewLifecycleOwner().getLifecycle();
        // Creating a binding needs a view lifecycle that is at least INITIALIZED. Otherwise this
        // throws.
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        ViewBinding bindingInstance = (ViewBinding) ((ActionCallback) fallbackBundle).invoke(thisRef.requireView());
        bundle = bindingInstance;
        return bindingInstance;
    }

    /**
     * Captures the throwable's message (may be null), class name and trimmed stack. storage holds
     * a nested store for the cause, one level per cause, and ends in null.
     */
    /* Crashlytics' trimmed throwable (an SDK's inside, not served; no job of the app calls it):
    public BundlePreferenceStore(Throwable ex, StackTraceTrimmer trimmer) {
        this.preferenceKey = ex.getLocalizedMessage();
        this.fallbackBundle = ex.getClass().getName();
        this.bundle = trimmer.trim(ex.getStackTrace());
        Throwable cause = ex.getCause();
        this.storage = (cause != null) ? new BundlePreferenceStore(cause, trimmer) : null;
    }
    */

    /**
     * baseAddress, size and name are required and storage is optional. For example, with
     * baseAddress and name unset this throws "Missing required properties: baseAddress name".
     */
    /* Crashlytics' binary image builder (an SDK's inside, not served; no job of the app calls it):
    public final BinaryImage buildBinaryImage() {
        String missing;
        if ((Long) preferenceKey == null) {
            missing = " baseAddress";
        } else {
            missing = "";
        }
        if ((Long) fallbackBundle == null) {
            missing = missing.concat(" size");
        }
        if ((String) bundle == null) {
            missing = StringConcat.concat(missing, " name");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new BinaryImage((Long) preferenceKey, (Long) fallbackBundle, (String) bundle, (String) storage);
    }
    */

    /**
     * Loads lazily from preferences a JSON array of {n: name, t: type, v: value-as-text} and
     * caches the result in bundle. A bad entry drops only itself. An unparsable array drops
     * everything.
     */
    /* Firebase measurement's persisted bundle (Play services' inside, not served; no job of the app calls it):
    public final Bundle loadBundle() {
        if ((Bundle) this.bundle == null) {
            String stored = ((LoadPagesAction) this.storage).getPreferences().getString((String) this.preferenceKey, null);
            if (stored != null) {
                try {
                    Bundle result2 = new Bundle();
                    JSONArray array = new JSONArray(stored);
                    for (int i = 0; i < array.length(); i++) {
                        try {
                            JSONObject entity = array.getJSONObject(i);
                            String name = entity.getString("n");
                            String type = entity.getString("t");
                            // Stays -1 for any type other than "s", "d" or "l". The entry is then
                            // logged and skipped.
                            int idx = -1;
                            // A one-character string hashes to its char code ('d' is 100, 'l' 108,
                            // 's' 115). equals still guards against other strings with the same
                            // hash.
                            switch (type.hashCode()) {
                                case 100:
                                    if (type.equals("d")) {
                                        idx = 1;
                                    }
                                    break;
                                case 108:
                                    if (type.equals("l")) {
                                        idx = 2;
                                    }
                                    break;
                                case 115:
                                    if (type.equals("s")) {
                                        idx = 0;
                                    }
                                    break;
                            }
                            try {
                                switch (idx) {
                                    case 0:
                                        result2.putString(name, entity.getString("v"));
                                        break;
                                    case 1:
                                        // Numbers are stored as text. A value that fails to parse
                                        // raises NumberFormatException and loses only this entry.
                                        result2.putDouble(name, Double.parseDouble(entity.getString("v")));
                                        break;
                                    case 2:
                                        result2.putLong(name, Long.parseLong(entity.getString("v")));
                                        break;
                                    default:
                                        MeasurementLog log = ((MeasurementRuntime) ((LoadPagesAction) this.storage).runtime).log;
                                        MeasurementRuntime.ensureInitialized(log);
                                        log.warning.logValue(type, "Unrecognized persisted bundle type. Type");
                                        break;
                                }
                            } catch (JSONException | NumberFormatException ex) {
                                MeasurementLog log = ((MeasurementRuntime) ((LoadPagesAction) this.storage).runtime).log;
                                MeasurementRuntime.ensureInitialized(log);
                                log.warning.logMessage("Error reading value from SharedPreferences. Value dropped");
                            }
                        } catch (JSONException | NumberFormatException ex) {
                            MeasurementLog log = ((MeasurementRuntime) ((LoadPagesAction) this.storage).runtime).log;
                            MeasurementRuntime.ensureInitialized(log);
                            log.warning.logMessage("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    // Set whenever the array itself parses, even with zero readable entries. An
                    // empty result is kept and the fallback is not used.
                    this.bundle = result2;
                } catch (JSONException outerEx) {
                    MeasurementLog log = ((MeasurementRuntime) ((LoadPagesAction) this.storage).runtime).log;
                    MeasurementRuntime.ensureInitialized(log);
                    log.warning.logMessage("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // If nothing is stored or the array is unreadable, fallbackBundle is used. If that is
            // null too, null is returned and the next call tries the load again.
            if ((Bundle) this.bundle == null) {
                this.bundle = (Bundle) this.fallbackBundle;
            }
        }
        return (Bundle) this.bundle;
    }
    */

    /**
     * A null or empty bundle removes the key instead of storing "[]". Only String, Long and Double
     * values are persisted, and null values are skipped.
     */
    /* Firebase measurement's persisted bundle (Play services' inside, not served; no job of the app calls it):
    public final void saveBundle(Bundle bundle) {
        Bundle bundleToSave = bundle == null ? new Bundle() : bundle;
        SharedPreferences.Editor editor = ((LoadPagesAction) this.storage).getPreferences().edit();
        if (bundleToSave.size() == 0) {
            editor.remove((String) this.preferenceKey);
        } else {
            String key = (String) this.preferenceKey;
            JSONArray jsonArray = new JSONArray();
            Iterator<String> iterator = bundleToSave.keySet().iterator();
            while (iterator.hasNext()) {
                String key2 = iterator.next();
                Object val = bundleToSave.get(key2);
                if (val != null) {
                    try {
                        JSONObject item = new JSONObject();
                        item.put("n", key2);
                        // Double.toString and Long.toString round-trip through the parseDouble and
                        // parseLong calls in loadBundle.
                        item.put("v", val.toString());
                        if (val instanceof String) {
                            item.put("t", "s");
                        } else if (val instanceof Long) {
                            item.put("t", "l");
                        } else if (val instanceof Double) {
                            item.put("t", "d");
                        } else {
                            MeasurementLog log = ((MeasurementRuntime) ((LoadPagesAction) this.storage).runtime).log;
                            MeasurementRuntime.ensureInitialized(log);
                            log.warning.logValue(val.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                            continue;
                        }
                        jsonArray.put(item);
                    } catch (JSONException e) {
                        MeasurementLog log = ((MeasurementRuntime) ((LoadPagesAction) this.storage).runtime).log;
                        MeasurementRuntime.ensureInitialized(log);
                        log.warning.logValue(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            editor.putString(key, jsonArray.toString());
        }
        // apply writes to disk asynchronously. The in-memory cache below is updated at once.
        editor.apply();
        // The cache keeps the whole bundle, including types that were not persisted, so it can
        // hold values a fresh load would not return.
        this.bundle = bundleToSave;
    }
    */

    /**
     * Drops every entry whose Long value is at or before the given time. Keys are collected first
     * because removing while iterating entrySet would throw ConcurrentModificationException.
     */
    /* myTarget's ad picker (an SDK's inside, not served; no job of the app calls it):
    public static void removeExpired(long savedScreenId, Map registeredVisibilityTrackers) {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) registeredVisibilityTrackers.entrySet()) {
            if ((Long) entry.getValue() <= savedScreenId) {
                arrayList.add(entry.getKey());
            }
        }
        for (int i = 0; i < arrayList.size(); i++) {
            registeredVisibilityTrackers.remove(arrayList.get(i));
        }
    }
    */

    /**
     * Map values are expiry times on the elapsedRealtime clock. Expired entries are pruned first.
     * A candidate is then excluded while either its id or its type is still blocked, and the input
     * order is kept.
     */
    /* myTarget's ad picker (an SDK's inside, not served; no job of the app calls it):
    public final ArrayList filterAvailable(CandidateList availableBannerIds) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        removeExpired(elapsedRealtime, (Map) this.preferenceKey);
        removeExpired(elapsedRealtime, (Map) this.fallbackBundle);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < availableBannerIds.size(); i++) {
            AdCandidate vastAd = (AdCandidate) availableBannerIds.get(i);
            if (!((Map) this.preferenceKey).containsKey(vastAd.id)) {
                if (!((Map) this.fallbackBundle).containsKey(vastAd.type)) {
                    arrayList.add(vastAd);
                }
            }
        }
        return arrayList;
    }
    */

    /* myTarget's ad picker (an SDK's inside, not served; no job of the app calls it):
    // weighted random choice among the leading candidates of one type, remembered per candidate set
    public final AdCandidate pickWeighted(CandidateList availableBannerIds) {
        // With zero or one candidate left, returns that one or null without drawing.
        ArrayList availableVastAds = filterAvailable(availableBannerIds);
        if (availableVastAds.size() < 2) {
            return (AdCandidate) ViewBinder.firstOrDefault(availableVastAds, null);
        }
        Collections.sort(availableVastAds, new KindComparator(2));
        ArrayList sameTypeVastAds = new ArrayList();
        int bannerType = ((AdCandidate) availableVastAds.get(0)).type;
        int i = 0;
        // Collects the leading run of candidates that share the first candidate's type. If every
        // candidate shares it, the whole list is the run.
        while (i < availableVastAds.size()) {
            AdCandidate vastAd = (AdCandidate) availableVastAds.get(i);
            if (bannerType != vastAd.type) {
                // A run of one is returned directly and is not remembered.
                if (sameTypeVastAds.size() == 1) {
                    return (AdCandidate) availableVastAds.get(0);
                }
                break;
            }
            sameTypeVastAds.add(new Pair(vastAd.id, vastAd.weight));
            i++;
        }
        // The key is the list of (id, weight) pairs, compared element by element. The same run in
        // the same order with the same weights returns the earlier pick. Any change in ids, order
        // or weights makes a new key. Nothing is ever evicted.
        AdCandidate chosenVastAd = (AdCandidate) ((Map) this.bundle).get(sameTypeVastAds);
        if (chosenVastAd != null) {
            return chosenVastAd;
        }
        List availableSubList = availableVastAds.subList(0, sameTypeVastAds.size());
        int totalWait = 0;
        for (int i2 = 0; i2 < availableSubList.size(); i2++) {
            totalWait += ((AdCandidate) availableSubList.get(i2)).weight;
        }
        // The run's weights must sum to a positive value, or nextInt throws. For example, weights
        // 3 and 1 give a total of 4: a draw of 0 to 2 picks the first, and 3 picks the second.
        int nextInt = ((Random) this.storage).nextInt(totalWait);
        int j = 0;
        int k = 0;
        AdCandidate bannerFound;
        while (true) {
            if (k >= availableSubList.size()) {
                bannerFound = (AdCandidate) ViewBinder.lastItem(availableSubList);
                break;
            }
            bannerFound = (AdCandidate) availableSubList.get(k);
            j += bannerFound.weight;
            if (nextInt < j) {
                break;
            }
            k++;
        }
        ((Map) this.bundle).put(sameTypeVastAds, bannerFound);
        return bannerFound;
    }
    */

    /* recyclerview's isolated view type storage (ConcatAdapter's package-private ViewTypeStorage lookup, a served
       library's inside):
    @Override
    public final int b(int i) {
        // Looks up the reverse mapping written by c. It throws if the requested value was never
        // assigned.
        int index = ((SparseIntArray) this.fallbackBundle).indexOfKey(i);
        if (index >= 0) {
            return ((SparseIntArray) this.fallbackBundle).valueAt(index);
        }
        throw new IllegalStateException(BooleanFormatUtils.builderOf("requested global type ", i, " does not belong to the adapter:")
                .append(((g0_2) this.bundle).c).toString());
    }

    @Override
    public final int c(int i) {
        // Returns the existing mapping for i if there is one. Otherwise it assigns a new index
        // from storage's counter and records it in both directions. For example, i=7 with
        // nextIndex 0 returns 0, stores 7→0 and 0→7, and leaves nextIndex at 1.
        int id = ((SparseIntArray) this.preferenceKey).indexOfKey(i);
        if (id > -1) {
            return ((SparseIntArray) this.preferenceKey).valueAt(id);
        }
        IndexedPool local = (IndexedPool) this.storage;
        g0_2 wrapper = (g0_2) this.bundle;
        int n = local.nextIndex;
        local.nextIndex = n + 1;
        ((SparseArray) local.entries).put(n, wrapper);
        ((SparseIntArray) this.preferenceKey).put(i, n);
        ((SparseIntArray) this.fallbackBundle).put(n, i);
        return n;
    }
    */

    /**
     * Runs the statements in order and returns the last result, or L1 when none are given. Results
     * of the two callable kinds are evaluated in scope before being returned.
     */
    /* Firebase measurement's evaluator (Play services' inside, not served; no job of the app calls it):
    public final com.google.android.gms.internal.measurement.n_2 evaluate(TitleRepository scope, c1_2... statements) {
        com.google.android.gms.internal.measurement.n_2 lastResult = com.google.android.gms.internal.measurement.n_2.L1;
        c1_2[] nodes = statements;
        int count = statements.length;
        for (int i = 0; i < count; i++) {
            lastResult = o2_2.d(nodes[i]);
            o2_2.q((TitleRepository) this.bundle);
            if (lastResult instanceof com.google.android.gms.internal.measurement.o_2
                    || lastResult instanceof com.google.android.gms.internal.measurement.m_2) {
                lastResult = ((Evaluator) this.preferenceKey).evaluateCallable(scope, lastResult);
            }
        }
        return lastResult;
    }
    */
}
