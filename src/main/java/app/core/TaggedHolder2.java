package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import app.calendar.flows.Utils;

import app.coroutine.Dispatchers;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.db.queries.AnimeInfoCursorTask;
*/
import app.db.queries.AnimeInfoDao;
import app.db.queries.AnimeVideoDao;
/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.db.queries.EpisodeCursorTask;
*/
import app.db.queries.MangaDao;
/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.db.queries.MangaRowCallable;
import app.db.queries.ScopeBinder;
*/

import app.di.AssistedFactory;
import app.di.ComponentFactory;
import app.di.HolderFactory;

import app.library.AnimeInfoRepositoryImpl;
import app.library.DeleteAnimeContinuationKt;
import app.library.DeleteMangaContinuationKt;
import app.library.IndexedFlowWrapper;
import app.library.MangaRepositoryImpl;
import app.library.SplitFlow;

import app.source.SiteParser;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import app.tasks.FragmentManager2;
import app.tasks2.PostTask;
*/
import app.titles5.SiteResolver;
import app.util.ObjectPair;

import views.ViewBinder;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import bitmap.BitmapResource;
import bitmap.SeriaSelectorEvent;
*/

import checks.Preconditions;

import collections.Iterables;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o2_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import config.ConfigCacheClient;
import config.ConfigContainer;
*/

import app.coroutines.CoroutineUtils;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import crash.CrashlyticsWorker;
*/

import dialog.DialogHolder;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import event.EventFilter;
*/

import flows.ColdFlow;
import flow.EmptyFlow;
import kotlinx.coroutines.flow.Flow;
import flow.FlowFactory;
import flow.MutableFlowBase;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.state.IndexedFlow;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import ipc.IpcTarget;
import ipc.Token;
*/

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import lifecycle.LifecycleListener;
import lifecycle.RequestFactory;
import lifecycle.TargetHolder;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import load.DescriptorDecoder;
import load.EncodeOptions;
import load.EncodeStrategy;
import load.ResourceEncoder;
*/

import app.mapper.DomainMappersKt;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import messaging.MessengerCompat;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import model.ModelKey;
*/

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.SerializationException;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import parse.Serializer;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import pool.BitmapPool;
import pool.DecodeOptions;
import pool.LinkedEntry;
import pool.Poolable;
*/

import app.playlist2.AnimeSource;
import app.playlist2.MangaSource;
import app.playlist2.SiteSource;

import app.config.RequestConfig;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import resource.SeriaSelectorAction;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import rollouts.RolloutBuilder;
import rollouts.RolloutFactory;
import rollouts.RolloutsState;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import room.AppDatabase;
import room.RoomStatement;
*/

import ru.bramemex.aniblast.domain.models.AnimeInfo;
import ru.bramemex.aniblast.domain.models.MangaInfo;
import ru.bramemex.aniblast.domain.models.ParseException;
import ru.bramemex.aniblast.domain.models.Site;
import ru.bramemex.aniblast.domain.models.TitleInfo;
import ru.bramemex.aniblast.domain.models.TitleType;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import script.TitleRepository;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import settings.AppSettings;
*/

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import storage.AtomicFile;
import storage.Logger;
*/

import kotlin.coroutines.Continuation;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import task.ReportSource;
import task.ReportTask;
*/

import app.collections.CollectionUtils;

/* import of a case below that stays commented (a library's or an unserved SDK's inside)
import threading.Threads;
*/


import ui.Delegate;

/**
 * Multi-purpose holder of two values; {@code kind} selects which of the behaviours below applies.
 */
public class TaggedHolder2 implements /* ResourceEncoder, ReportSource, Serializer: the libraries' interfaces of the cases commented below */ SiteParser {
    public Object first;
    public Object second;
    public int kind;

    /**
     * Delegates to the Object constructor, so this is kind 7 with a null initial value.
     */
    public TaggedHolder2() {
        this((Object) null);
    }

    /**
     * A leftover backup means the last write did not finish. The backup replaces the base file
     * before reading, so a partly written base file is never read.
     */
    public FileInputStream openReadStream() throws FileNotFoundException {
        if (((File) this.second).exists()) {
            ((File) this.first).delete();
            ((File) this.second).renameTo((File) this.first);
        }
        return new FileInputStream((File) this.first);
    }

    /**
     * Adds obj to the group for poolable. A new group is linked at the tail, next to the least
     * recently used end, so it becomes the first candidate in pollLeastRecent.
     */
    /* second copy: Glide's GroupedLinkedMap (kind 10, the bitmap pool's groups); Glide is in the build
    public void addValue(Poolable poolable, Object obj) {
        Map map = (Map) this.second;
        LinkedEntry linkedEntry = (LinkedEntry) map.get(poolable);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(poolable);
            // The new entry points to itself first, so its links are valid before it is spliced
            // in.
            linkedEntry.next = linkedEntry;
            linkedEntry.prev = linkedEntry;
            // Link the new entry in just before the head, i.e. at the tail.
            LinkedEntry head = (LinkedEntry) this.first;
            linkedEntry.prev = head.prev;
            linkedEntry.next = head;
            head.prev = linkedEntry;
            linkedEntry.prev.next = linkedEntry;
            map.put(poolable, linkedEntry);
        } else {
            // An equal key is already stored in the map, so the key passed in is released rather
            // than kept.
            poolable.release();
        }
        if (linkedEntry.values == null) {
            linkedEntry.values = new ArrayList();
        }
        linkedEntry.values.add(obj);
    }
    */

    /**
     * ANIME uses the repository in second and MANGA the one in first, matching the kind 28
     * constructor. The returned flow is cold and runs its work on Dispatchers.IO.
     */
    public Flow createTitleFlow(TitleInfo titleInfo, TitleType titleType) {
        Flow flowOn;
        Preconditions.checkNotNullParameter(titleType, "titleType");
        Preconditions.checkNotNullParameter(titleInfo, "titleInfo");
        switch (titleType) {
            case ANIME: {
                AnimeSource animeSource = (AnimeSource) this.second;
                AnimeInfo animeInfo = DomainMappersKt.toAnimeInfo(titleInfo);
                AnimeInfoRepositoryImpl animeRepository = (AnimeInfoRepositoryImpl) animeSource;
                animeRepository.getClass();
                Flow continuation = DeleteAnimeContinuationKt.deleteAnime(animeRepository, animeInfo); // (the flow its DeleteAnimeContinuation frame runs)
                flowOn = CoroutineUtils.flowOn(continuation, Dispatchers.IO);
                break;
            }
            case MANGA: {
                MangaSource mangaSource = (MangaSource) this.first;
                MangaInfo mangaInfo = DomainMappersKt.toMangaInfo(titleInfo);
                MangaRepositoryImpl mangaRepository = (MangaRepositoryImpl) mangaSource;
                mangaRepository.getClass();
                Flow continuation = DeleteMangaContinuationKt.deleteManga(mangaRepository, mangaInfo); // (the flow its DeleteMangaContinuation frame runs)
                flowOn = CoroutineUtils.flowOn(continuation, Dispatchers.IO);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return flowOn;
    }

    /**
     * Walks from the tail (least recently used) toward the head and removes the last value of the
     * first group that has one. Empty groups met on the way are unlinked and their keys released.
     * Returns null when no group holds a value.
     */
    /* second copy: Glide's GroupedLinkedMap (kind 10, the bitmap pool's groups); Glide is in the build
    public Object pollLeastRecent() {
        LinkedEntry linkedEntry = ((LinkedEntry) this.first).prev;
        while (true) {
            if (linkedEntry.equals((LinkedEntry) this.first)) {
                return null;
            }
            ArrayList arrayList = linkedEntry.values;
            int size = arrayList != null ? arrayList.size() : 0;
            Object andRemoveLast = null;
            if (size > 0) {
                andRemoveLast = linkedEntry.values.remove(size - 1);
            }
            if (andRemoveLast != null) {
                return andRemoveLast;
            }
            // Empty group: unlink it and drop its key.
            LinkedEntry previous = linkedEntry.prev;
            previous.next = linkedEntry.next;
            linkedEntry.next.prev = previous;
            Object key = linkedEntry.key;
            ((Map) this.second).remove(key);
            ((Poolable) key).release();
            // The unlinked entry keeps its own prev pointer, so the walk can still move on from
            // it.
            linkedEntry = linkedEntry.prev;
        }
    }
    */

    /**
     * Each emit stores a new pair with the count one above the current one. Starting from
     * Integer.MIN_VALUE, the first emit stores MIN_VALUE + 1.
     */
    public void emitCounted(Object obj) {
        MutableStateFlow stateFlow = (MutableStateFlow) (MutableFlowBase) this.first;
        // (tuple.ResultPair: Kotlin's Pair of the count and the value, as app.state.MappingCollector case 2 reads it)
        Integer count = ((Number) ((kotlin.Pair) stateFlow.getValue()).getFirst()).intValue() + 1;
        stateFlow.setValue(new kotlin.Pair(count, obj));
    }

    /**
     * Before a write the current file is kept as the backup. If a backup already exists, it is
     * kept and the base file is deleted, so the older copy survives.
     */
    /* second copy: an AtomicFile's write start (kind 2, of a library; androidx.core.util.AtomicFile stands in the build)
    public AtomicFile openAtomicFile() throws IOException {
        if (((File) this.first).exists()) {
            if (!((File) this.second).exists()) {
                if (!((File) this.first).renameTo((File) this.second)) {
                    Logger.warn("AtomicFile", "Couldn't rename file " + ((File) this.first) + " to backup file " + ((File) this.second));
                }
            } else {
                ((File) this.first).delete();
            }
        }
        try {
            return new AtomicFile((File) this.first);
        } catch (FileNotFoundException e) {
            File parentFile = ((File) this.first).getParentFile();
            // One retry after creating missing parent directories. If mkdirs reports false, the
            // original exception is reported instead.
            if (parentFile != null && parentFile.mkdirs()) {
                try {
                    return new AtomicFile((File) this.first);
                } catch (FileNotFoundException e2) {
                    throw new IOException("Couldn't create " + ((File) this.first), e2);
                }
            }
            throw new IOException("Couldn't create " + ((File) this.first), e);
        }
    }
    */

    public void throwUnsupported() {
        ((Delegate) ((DialogHolder) this.second).target).getClass();
        throw null;
    }

    /* an unserved SDK's inside: Play services measurement's script interpreter (kinds 16 and 17); no job of the app calls it
    // Evaluates a call node by dispatching on its operator; any other value is returned unchanged.
    public n_2 evalNode(TitleRepository titleRepository, n_2 evalValue) {
        o2_2.q(titleRepository);
        if (!(evalValue instanceof o_2)) {
            return evalValue;
        }
        o_2 callNode = (o_2) evalValue;
        ArrayList args = callNode.c;
        Map map = (Map) this.first;
        String str = callNode.b;
        // The operator name picks its handler set from the map filled by registerFunction; a name
        // with no entry falls to the set in second, which reaches case 6 and is looked up as a
        // user-defined function.
        s_2 operatorSet = (s_2) (map.containsKey(str)
                ? (t_2) ((Map) this.first).get(str)
                : (s_2) this.second);
        // Each case serves one handler set; an operator the chosen set cannot handle ends in
        // operatorSet.a(str).
        switch (operatorSet.b) {
            case 0:
                switch (o2_2.u(str).ordinal()) {
                    case 4: {
                        int left = o2_2.g(titleRepository.evaluate((n_2) Utils.getListItem(w_2.BITWISE_AND, 2, args, 0)).h());
                        Double number = (double) (o2_2.g(titleRepository.evaluate((n_2) args.get(1)).h()) & left);
                        return new g_2(number);
                    }
                    case 5: {
                        // The shift count keeps only its low five bits, so a count of 33 shifts by
                        // 1 and a count of 32 does not shift.
                        Double number = (double) (o2_2.g(titleRepository.evaluate((n_2) Utils.getListItem(w_2.BITWISE_LEFT_SHIFT, 2, args, 0)).h())
                                << (int) (o2_2.g(titleRepository.evaluate((n_2) args.get(1)).h()) & 0x1fL));
                        return new g_2(number);
                    }
                    case 6: {
                        Double number = (double) ~o2_2.g(titleRepository.evaluate((n_2) Utils.getListItem(w_2.BITWISE_NOT, 1, args, 0)).h());
                        return new g_2(number);
                    }
                    case 7: {
                        int left = o2_2.g(titleRepository.evaluate((n_2) Utils.getListItem(w_2.BITWISE_OR, 2, args, 0)).h());
                        Double number = (double) (o2_2.g(titleRepository.evaluate((n_2) args.get(1)).h()) | left);
                        return new g_2(number);
                    }
                    case 8: {
                        Double number = (double) (o2_2.g(titleRepository.evaluate((n_2) Utils.getListItem(w_2.BITWISE_RIGHT_SHIFT, 2, args, 0)).h())
                                >> (int) (o2_2.g(titleRepository.evaluate((n_2) args.get(1)).h()) & 0x1fL));
                        return new g_2(number);
                    }
                    case 9: {
                        // The left operand is widened to its unsigned 32-bit value before
                        // shifting, so a negative input shifts in zeros. Example: -1 becomes
                        // 4294967295, and >>> 28 gives 15.0.
                        Double number = (double) ((o2_2.g(titleRepository.evaluate((n_2) Utils.getListItem(w_2.BITWISE_UNSIGNED_RIGHT_SHIFT, 2, args, 0)).h()) & 0xffffffffL)
                                >>> (int) (o2_2.g(titleRepository.evaluate((n_2) args.get(1)).h()) & 0x1fL));
                        return new g_2(number);
                    }
                    case 10: {
                        int left = o2_2.g(titleRepository.evaluate((n_2) Utils.getListItem(w_2.BITWISE_XOR, 2, args, 0)).h());
                        Double number = (double) (o2_2.g(titleRepository.evaluate((n_2) args.get(1)).h()) ^ left);
                        return new g_2(number);
                    }
                    default:
                        operatorSet.a(str);
                        throw null;
                }
            case 1: {
                o2_2.B(2, o2_2.u(str).name(), args);
                n_2 left = titleRepository.evaluate((n_2) args.get(0));
                n_2 right = titleRepository.evaluate((n_2) args.get(1));
                int ordinal = o2_2.u(str).ordinal();
                boolean z;
                // 48 is the negation of 23 and 40 is the negation of 39; no other comparison has
                // an inverse case.
                if (ordinal == 23) {
                    z = s_2.d(left, right);
                } else if (ordinal == 48) {
                    z = !s_2.d(left, right);
                } else if (ordinal == 42) {
                    z = s_2.e(left, right);
                } else if (ordinal == 43) {
                    z = s_2.g(left, right);
                } else {
                    switch (ordinal) {
                        // 37 and 38 reuse e and g with the operands swapped, so each one mirrors
                        // 42 or 43.
                        case 37:
                            z = s_2.e(right, left);
                            break;
                        case 38:
                            z = s_2.g(right, left);
                            break;
                        case 39:
                            z = o2_2.J(left, right);
                            break;
                        case 40:
                            z = !o2_2.J(left, right);
                            break;
                        default:
                            operatorSet.a(str);
                            throw null;
                    }
                }
                // The result is always one of the two shared constants, never a fresh e_2.
                return z ? n_2.Q1 : n_2.R1;
            }
            case 2:
                switch (o2_2.u(str).ordinal()) {
                    case 2: {
                        n_2 target = titleRepository.evaluate((n_2) Utils.getListItem(w_2.APPLY, 3, args, 0));
                        String methodName = titleRepository.evaluate((n_2) args.get(1)).j();
                        n_2 arguments = titleRepository.evaluate((n_2) args.get(2));
                        // The argument list must already be a d_2 after evaluation, and the name
                        // must not be empty; the call itself goes through target.n.
                        if (!(arguments instanceof d_2)) {
                            throw new IllegalArgumentException(Utils.concatBuilder("Function arguments for Apply are not a list found ", arguments.getClass().getCanonicalName()));
                        }
                        if (methodName.isEmpty()) {
                            throw new IllegalArgumentException("Function name for apply is undefined");
                        }
                        return target.n(methodName, titleRepository, ((d_2) arguments).t());
                    }
                    case 11:
                        return titleRepository.newChildScope().executeBlock(new d_2(args));
                    case 12:
                        o2_2.B(0, w_2.BREAK.name(), args);
                        return n_2.O1;
                    // Both ordinals run args[0] as a block only when it evaluates to a d_2; no
                    // arguments, or any other value, give n_2.L1.
                    case 13:
                    case 19: {
                        if (args.isEmpty()) {
                            return n_2.L1;
                        }
                        n_2 block = titleRepository.evaluate((n_2) args.get(0));
                        if (block instanceof d_2) {
                            return titleRepository.executeBlock((d_2) block);
                        }
                        return n_2.L1;
                    }
                    case 15:
                        o2_2.B(0, w_2.BREAK.name(), args);
                        return n_2.N1;
                    // A function with a null name is still stored, under the empty name, and is
                    // also returned, so it can be used as a value.
                    case 20: {
                        o2_2.D(2, w_2.DEFINE_FUNCTION.name(), args);
                        m_2 function = s_2.b(titleRepository, args);
                        String functionName = function.b;
                        if (functionName == null) {
                            titleRepository.assign("", function);
                        } else {
                            titleRepository.assign(functionName, function);
                        }
                        return function;
                    }
                    case 25:
                        return s_2.b(titleRepository, args);
                    case 41: {
                        o2_2.D(2, w_2.IF.name(), args);
                        n_2 condition = titleRepository.evaluate((n_2) args.get(0));
                        n_2 thenBlock = titleRepository.evaluate((n_2) args.get(1));
                        n_2 elseBlock = null;
                        if (args.size() > 2) {
                            elseBlock = titleRepository.evaluate((n_2) args.get(2));
                        }
                        n_2 undefined = n_2.L1;
                        n_2 branchResult;
                        // Only the chosen branch runs, but both branch operands are evaluated
                        // first; each must be a d_2 when its branch runs or the cast fails.
                        if (condition.f()) {
                            branchResult = titleRepository.executeBlock((d_2) thenBlock);
                        } else if (elseBlock != null) {
                            branchResult = titleRepository.executeBlock((d_2) elseBlock);
                        } else {
                            branchResult = undefined;
                        }
                        // Only an f_2 from the branch leaves the statement; any other branch value
                        // is dropped and n_2.L1 is returned.
                        if (branchResult instanceof f_2) {
                            return branchResult;
                        }
                        return undefined;
                    }
                    case 54:
                        return new d_2(args);
                    case 57: {
                        // A bare return yields n_2.P1; a return with a value wraps it in an f_2
                        // labelled "return" so loops and blocks can pass it outward.
                        if (args.isEmpty()) {
                            return n_2.P1;
                        }
                        n_2 returned = titleRepository.evaluate((n_2) Utils.getListItem(w_2.RETURN, 1, args, 0));
                        return new f_2("return", returned);
                    }
                    case 60: {
                        n_2 switchValue = titleRepository.evaluate((n_2) Utils.getListItem(w_2.SWITCH, 3, args, 0));
                        n_2 cases = titleRepository.evaluate((n_2) args.get(1));
                        n_2 statements = titleRepository.evaluate((n_2) args.get(2));
                        if (!(cases instanceof d_2)) {
                            throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                        }
                        if (!(statements instanceof d_2)) {
                            throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
                        }
                        d_2 caseList = (d_2) cases;
                        d_2 statementList = (d_2) statements;
                        // Once a case matches, the following statements fall through until a control value.
                        boolean matched = false;
                        // The statement at index i pairs with the case at index i; after the first
                        // match, later statements run without their cases being tested, until one
                        // yields an f_2.
                        for (int i2 = 0; i2 < caseList.p(); i2++) {
                            if (!matched && !switchValue.equals(titleRepository.evaluate(caseList.q(i2)))) {
                                matched = false;
                            } else {
                                n_2 statementResult = titleRepository.evaluate(statementList.q(i2));
                                if (statementResult instanceof f_2) {
                                    // A "break" ends the statement as n_2.L1; any other f_2 is
                                    // passed up unchanged.
                                    if (((f_2) statementResult).c.equals("break")) {
                                        return n_2.L1;
                                    }
                                    return statementResult;
                                }
                                matched = true;
                            }
                        }
                        // A default statement exists only when there is exactly one more statement
                        // than cases. It runs after the case loop, even when a case matched and
                        // fell through to the end.
                        if (caseList.p() + 1 == statementList.p()) {
                            n_2 defaultResult = titleRepository.evaluate(statementList.q(caseList.p()));
                            if (defaultResult instanceof f_2) {
                                String label = ((f_2) defaultResult).c;
                                // From the default statement only "return" and "continue"
                                // propagate; a "break" or any other value gives n_2.L1.
                                if (label.equals("return") || label.equals("continue")) {
                                    return defaultResult;
                                }
                            }
                        }
                        return n_2.L1;
                    }
                    case 61:
                        if (titleRepository.evaluate((n_2) Utils.getListItem(w_2.TERNARY, 3, args, 0)).f()) {
                            return titleRepository.evaluate((n_2) args.get(1));
                        }
                        return titleRepository.evaluate((n_2) args.get(2));
                    default:
                        operatorSet.a(str);
                        throw null;
                }
            case 3:
                switch (o2_2.u(str).ordinal()) {
                    case 1: {
                        // Short-circuit: the second operand is evaluated only when the first is
                        // truthy, and the operand itself is returned, not a boolean.
                        n_2 left = titleRepository.evaluate((n_2) Utils.getListItem(w_2.AND, 2, args, 0));
                        if (!left.f()) {
                            return left;
                        }
                        return titleRepository.evaluate((n_2) args.get(1));
                    }
                    case 47: {
                        Boolean negated = !titleRepository.evaluate((n_2) Utils.getListItem(w_2.NOT, 1, args, 0)).f();
                        return new e_2(negated);
                    }
                    case 50: {
                        // Short-circuit: the second operand is evaluated only when the first is
                        // falsy, and the operand itself is returned.
                        n_2 left = titleRepository.evaluate((n_2) Utils.getListItem(w_2.OR, 2, args, 0));
                        if (left.f()) {
                            return left;
                        }
                        return titleRepository.evaluate((n_2) args.get(1));
                    }
                    default:
                        operatorSet.a(str);
                        throw null;
                }
            case 4: {
                int ordinal = o2_2.u(str).ordinal();
                // Argument order for this ordinal: args[0] is the loop condition, args[1] the
                // update, args[2] a guard for the first pass, args[3] the body.
                if (ordinal == 65) {
                    n_2 condition = (n_2) Utils.getListItem(w_2.WHILE, 4, args, 0);
                    n_2 update = (n_2) args.get(1);
                    n_2 initialCondition = (n_2) args.get(2);
                    n_2 body = titleRepository.evaluate((n_2) args.get(3));
                    // The first pass is gated by args[2], runs before the main condition is
                    // checked, and is not followed by the update.
                    if (titleRepository.evaluate(initialCondition).f()) {
                        n_2 blockResult = titleRepository.executeBlock((d_2) body);
                        if (blockResult instanceof f_2) {
                            f_2 controlValue = (f_2) blockResult;
                            if ("break".equals(controlValue.c)) {
                                return n_2.L1;
                            }
                            if ("return".equals(controlValue.c)) {
                                return controlValue;
                            }
                        }
                    }
                    while (titleRepository.evaluate(condition).f()) {
                        n_2 blockResult = titleRepository.executeBlock((d_2) body);
                        if (blockResult instanceof f_2) {
                            f_2 controlValue = (f_2) blockResult;
                            if ("break".equals(controlValue.c)) {
                                return n_2.L1;
                            }
                            if ("return".equals(controlValue.c)) {
                                return controlValue;
                            }
                        }
                        // The update runs only after a body pass that did not break or return; a
                        // "continue" f_2 still reaches it.
                        titleRepository.evaluate(update);
                    }
                    return n_2.L1;
                }
                switch (ordinal) {
                    case 26: {
                        if (!(Utils.getListItem(w_2.FOR_IN, 3, args, 0) instanceof q_2)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                        }
                        String variable = ((n_2) args.get(0)).j();
                        n_2 collection = titleRepository.evaluate((n_2) args.get(1));
                        n_2 body = titleRepository.evaluate((n_2) args.get(2));
                        return s_2.c(new AnimeInfoCache(titleRepository, variable), collection.g(), body);
                    }
                    case 27: {
                        if (!(Utils.getListItem(w_2.FOR_IN_CONST, 3, args, 0) instanceof q_2)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                        }
                        String variable = ((n_2) args.get(0)).j();
                        n_2 collection = titleRepository.evaluate((n_2) args.get(1));
                        n_2 body = titleRepository.evaluate((n_2) args.get(2));
                        return s_2.c(new i1_2(titleRepository, 16, variable), collection.g(), body);
                    }
                    case 28: {
                        if (!(Utils.getListItem(w_2.FOR_IN_LET, 3, args, 0) instanceof q_2)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                        }
                        String variable = ((n_2) args.get(0)).j();
                        n_2 collection = titleRepository.evaluate((n_2) args.get(1));
                        n_2 body = titleRepository.evaluate((n_2) args.get(2));
                        // A null iterator means the collection cannot be iterated, and the loop
                        // ends with n_2.L1 without running the body.
                        Iterator iterator = collection.g();
                        if (iterator != null) {
                            while (iterator.hasNext()) {
                                n_2 item = (n_2) iterator.next();
                                // Each item gets its own child scope, so the body of one iteration
                                // never sees variables defined in another.
                                TitleRepository childScope = titleRepository.newChildScope();
                                childScope.define(variable, item);
                                n_2 blockResult = childScope.executeBlock((d_2) body);
                                if (blockResult instanceof f_2) {
                                    f_2 controlValue = (f_2) blockResult;
                                    if ("break".equals(controlValue.c)) {
                                        return n_2.L1;
                                    }
                                    if ("return".equals(controlValue.c)) {
                                        return controlValue;
                                    }
                                }
                            }
                        }
                        return n_2.L1;
                    }
                    case 29: {
                        n_2 initializers = titleRepository.evaluate((n_2) Utils.getListItem(w_2.FOR_LET, 4, args, 0));
                        if (!(initializers instanceof d_2)) {
                            throw new IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList");
                        }
                        d_2 variables = (d_2) initializers;
                        n_2 condition = (n_2) args.get(1);
                        n_2 update = (n_2) args.get(2);
                        n_2 body = titleRepository.evaluate((n_2) args.get(3));
                        TitleRepository loopScope = titleRepository.newChildScope();
                        // Initial values are read from the enclosing scope, so every loop variable
                        // must already be defined there.
                        for (int i2 = 0; i2 < variables.p(); i2++) {
                            String variable = variables.q(i2).j();
                            loopScope.assign(variable, titleRepository.lookup(variable));
                        }
                        // The condition and body are evaluated against titleRepository, while the
                        // copied variables live in loopScope and nextScope.
                        while (titleRepository.evaluate(condition).f()) {
                            n_2 blockResult = titleRepository.executeBlock((d_2) body);
                            if (blockResult instanceof f_2) {
                                f_2 controlValue = (f_2) blockResult;
                                if ("break".equals(controlValue.c)) {
                                    return n_2.L1;
                                }
                                if ("return".equals(controlValue.c)) {
                                    return controlValue;
                                }
                            }
                            // Each iteration gets a fresh scope carrying over the loop variables.
                            TitleRepository nextScope = titleRepository.newChildScope();
                            for (int i3 = 0; i3 < variables.p(); i3++) {
                                String variable = variables.q(i3).j();
                                nextScope.assign(variable, loopScope.lookup(variable));
                            }
                            // The update runs in the new copy, so changing a loop variable affects
                            // the next iteration and never the previous copy.
                            nextScope.evaluate(update);
                            loopScope = nextScope;
                        }
                        return n_2.L1;
                    }
                    case 30: {
                        if (!(Utils.getListItem(w_2.FOR_OF, 3, args, 0) instanceof q_2)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                        }
                        String variable = ((n_2) args.get(0)).j();
                        n_2 collection = titleRepository.evaluate((n_2) args.get(1));
                        n_2 body = titleRepository.evaluate((n_2) args.get(2));
                        return s_2.f(new AnimeInfoCache(titleRepository, variable), collection, body);
                    }
                    case 31: {
                        if (!(Utils.getListItem(w_2.FOR_OF_CONST, 3, args, 0) instanceof q_2)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                        }
                        String variable = ((n_2) args.get(0)).j();
                        n_2 collection = titleRepository.evaluate((n_2) args.get(1));
                        n_2 body = titleRepository.evaluate((n_2) args.get(2));
                        return s_2.f(new i1_2(titleRepository, 16, variable), collection, body);
                    }
                    case 32: {
                        if (!(Utils.getListItem(w_2.FOR_OF_LET, 3, args, 0) instanceof q_2)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                        }
                        String variable = ((n_2) args.get(0)).j();
                        n_2 collection = titleRepository.evaluate((n_2) args.get(1));
                        n_2 body = titleRepository.evaluate((n_2) args.get(2));
                        return s_2.f(new ScopeBinder(titleRepository, 16, variable), collection, body);
                    }
                    default:
                        operatorSet.a(str);
                        throw null;
                }
            }
            case 5:
                switch (o2_2.u(str).ordinal()) {
                    case 0: {
                        n_2 left = titleRepository.evaluate((n_2) Utils.getListItem(w_2.ADD, 2, args, 0));
                        n_2 right = titleRepository.evaluate((n_2) args.get(1));
                        // A j_2 or q_2 on either side forces string concatenation; otherwise both
                        // sides go through h(). Example: 2 and 3 give 5.0.
                        if (!(left instanceof j_2) && !(left instanceof q_2)
                                && !(right instanceof j_2) && !(right instanceof q_2)) {
                            double leftNumber = left.h();
                            Double sum = right.h() + leftNumber;
                            return new g_2(sum);
                        }
                        String leftText = String.valueOf(left.j());
                        String rightText = String.valueOf(right.j());
                        // When the right text is empty the result is a new String equal to the
                        // left text.
                        String concatenated = rightText.length() != 0 ? leftText.concat(rightText) : new String(leftText);
                        return new q_2(concatenated);
                    }
                    case 21: {
                        Double quotient = titleRepository.evaluate((n_2) Utils.getListItem(w_2.DIVIDE, 2, args, 0)).h()
                                / titleRepository.evaluate((n_2) args.get(1)).h();
                        return new g_2(quotient);
                    }
                    case 44: {
                        Double remainder = titleRepository.evaluate((n_2) Utils.getListItem(w_2.MODULUS, 2, args, 0)).h()
                                % titleRepository.evaluate((n_2) args.get(1)).h();
                        return new g_2(remainder);
                    }
                    case 45: {
                        Double product = titleRepository.evaluate((n_2) Utils.getListItem(w_2.MULTIPLY, 2, args, 0)).h()
                                * titleRepository.evaluate((n_2) args.get(1)).h();
                        return new g_2(product);
                    }
                    case 46: {
                        Double negated = -titleRepository.evaluate((n_2) Utils.getListItem(w_2.NEGATE, 1, args, 0)).h();
                        return new g_2(negated);
                    }
                    case 52:
                    case 53: {
                        o2_2.B(2, str, args);
                        // Both operands are evaluated, in order, for their side effects, and the
                        // first value is returned.
                        n_2 first = titleRepository.evaluate((n_2) args.get(0));
                        titleRepository.evaluate((n_2) args.get(1));
                        return first;
                    }
                    case 55:
                    case 56:
                        o2_2.B(1, str, args);
                        return titleRepository.evaluate((n_2) args.get(0));
                    case 59: {
                        n_2 left = titleRepository.evaluate((n_2) Utils.getListItem(w_2.SUBTRACT, 2, args, 0));
                        // Subtraction is done as left + (-right). Example: 7 and 2 give 7 + -2 =
                        // 5.0.
                        double negatedRight = -titleRepository.evaluate((n_2) args.get(1)).h();
                        Double difference = left.h() + negatedRight;
                        return new g_2(difference);
                    }
                    default:
                        operatorSet.a(str);
                        throw null;
                }
            case 6: {
                // A name that is null, empty or not in scope fails before lookup, so the h_2 check
                // below only sees defined names.
                if (str == null || str.isEmpty() || !titleRepository.isDefined(str)) {
                    throw new IllegalArgumentException(Utils.concatBuilder("Command not found: ", str));
                }
                n_2 lookup = titleRepository.lookup(str);
                if (!(lookup instanceof h_2)) {
                    throw new IllegalArgumentException(CollectionUtils.concat3("Function ", str, " is not defined"));
                }
                // The raw argument nodes are passed unevaluated; the callee decides when to
                // evaluate them.
                return ((h_2) lookup).b(titleRepository, args);
            }
            default:
                switch (o2_2.u(str).ordinal()) {
                    case 3: {
                        n_2 variable = titleRepository.evaluate((n_2) Utils.getListItem(w_2.ASSIGN, 2, args, 0));
                        if (!(variable instanceof q_2)) {
                            throw new IllegalArgumentException(Utils.concatBuilder("Expected string for assign var. got ", variable.getClass().getCanonicalName()));
                        }
                        if (!titleRepository.isDefined(variable.j())) {
                            throw new IllegalArgumentException(Utils.concatBuilder("Attempting to assign undefined value ", variable.j()));
                        }
                        n_2 assigned = titleRepository.evaluate((n_2) args.get(1));
                        titleRepository.assign(variable.j(), assigned);
                        return assigned;
                    }
                    case 14: {
                        o2_2.D(2, w_2.CONST.name(), args);
                        // Names and values come in pairs: args[i] is a name and args[i + 1] is its
                        // value. An odd count is rejected before anything is defined.
                        if (args.size() % 2 != 0) {
                            throw new IllegalArgumentException(Utils.concatWithInt("CONST requires an even number of arguments, found ", args.size()));
                        }
                        for (int i = 0; i < args.size() - 1; i += 2) {
                            n_2 constName = titleRepository.evaluate((n_2) args.get(i));
                            if (!(constName instanceof q_2)) {
                                throw new IllegalArgumentException(Utils.concatBuilder("Expected string for const name. got ", constName.getClass().getCanonicalName()));
                            }
                            // The name is both defined in scope and flagged in the constants map,
                            // so the two must stay in step.
                            String name = constName.j();
                            titleRepository.define(name, titleRepository.evaluate((n_2) args.get(i + 1)));
                            ((Map) titleRepository.constants).put(name, Boolean.TRUE);
                        }
                        return n_2.L1;
                    }
                    case 17: {
                        if (args.isEmpty()) {
                            return new d_2();
                        }
                        d_2 array = new d_2();
                        int i = 0;
                        for (n_2 element : (ArrayList<n_2>) args) {
                            n_2 evaluated = titleRepository.evaluate(element);
                            // An f_2 from any element aborts the whole array instead of being
                            // stored in it.
                            if (evaluated instanceof f_2) {
                                throw new IllegalStateException("Failed to evaluate array element");
                            }
                            array.v(i, evaluated);
                            i++;
                        }
                        return array;
                    }
                    case 18: {
                        if (args.isEmpty()) {
                            return new k_2();
                        }
                        // Keys and values alternate. An odd count fails before any entry is added.
                        // A key is stored by its j() text, so two keys with the same text keep the
                        // later value.
                        if (args.size() % 2 != 0) {
                            throw new IllegalArgumentException(Utils.concatWithInt("CREATE_OBJECT requires an even number of arguments, found ", args.size()));
                        }
                        k_2 object = new k_2();
                        for (int i = 0; i < args.size() - 1; i += 2) {
                            n_2 key = titleRepository.evaluate((n_2) args.get(i));
                            n_2 value = titleRepository.evaluate((n_2) args.get(i + 1));
                            if (key instanceof f_2 || value instanceof f_2) {
                                throw new IllegalStateException("Failed to evaluate map entry");
                            }
                            object.d(key.j(), value);
                        }
                        return object;
                    }
                    case 24: {
                        o2_2.D(1, w_2.EXPRESSION_LIST.name(), args);
                        n_2 last = n_2.L1;
                        for (int i = 0; i < args.size(); i++) {
                            last = titleRepository.evaluate((n_2) args.get(i));
                            if (last instanceof f_2) {
                                throw new IllegalStateException("ControlValue cannot be in an expression list");
                            }
                        }
                        return last;
                    }
                    case 33: {
                        n_2 variable = titleRepository.evaluate((n_2) Utils.getListItem(w_2.GET, 1, args, 0));
                        if (!(variable instanceof q_2)) {
                            throw new IllegalArgumentException(Utils.concatBuilder("Expected string for get var. got ", variable.getClass().getCanonicalName()));
                        }
                        return titleRepository.lookup(variable.j());
                    }
                    case 35:
                    case 36: {
                        n_2 target = titleRepository.evaluate((n_2) Utils.getListItem(w_2.GET_PROPERTY, 2, args, 0));
                        n_2 property = titleRepository.evaluate((n_2) args.get(1));
                        // Arrays are indexed through h().intValue() only when H accepts the
                        // property; strings support "length" and character access.
                        if (target instanceof d_2 && o2_2.H(property)) {
                            return ((d_2) target).q(property.h().intValue());
                        }
                        if (target instanceof j_2) {
                            return ((j_2) target).m(property.j());
                        }
                        if (target instanceof q_2) {
                            if ("length".equals(property.j())) {
                                Double length = (double) target.j().length();
                                return new g_2(length);
                            }
                            // An index at or past the string length falls through to n_2.L1.
                            if (o2_2.H(property) && property.h() < target.j().length()) {
                                return new q_2(String.valueOf(target.j().charAt(property.h().intValue())));
                            }
                        }
                        return n_2.L1;
                    }
                    case 49:
                        o2_2.B(0, w_2.NULL.name(), args);
                        return n_2.M1;
                    case 58: {
                        n_2 target = titleRepository.evaluate((n_2) Utils.getListItem(w_2.SET_PROPERTY, 3, args, 0));
                        n_2 property = titleRepository.evaluate((n_2) args.get(1));
                        n_2 value = titleRepository.evaluate((n_2) args.get(2));
                        // Only n_2.L1 and n_2.M1 are rejected. Other targets that are neither d_2
                        // nor j_2 are left unchanged, yet the value is still returned.
                        if (target == n_2.L1 || target == n_2.M1) {
                            throw new IllegalStateException(CollectionUtils.concat4("Can't set property ", property.j(), " of ", target.j()));
                        }
                        // Array writes need a g_2 index; a property of any other type falls
                        // through and returns the value without writing.
                        if (target instanceof d_2 && property instanceof g_2) {
                            ((d_2) target).v(property.h().intValue(), value);
                            return value;
                        }
                        if (target instanceof j_2) {
                            ((j_2) target).d(property.j(), value);
                        }
                        return value;
                    }
                    case 62: {
                        n_2 operand = titleRepository.evaluate((n_2) Utils.getListItem(w_2.TYPEOF, 1, args, 0));
                        String typeName;
                        if (operand instanceof r_2) {
                            typeName = "undefined";
                        } else if (operand instanceof e_2) {
                            typeName = "boolean";
                        } else if (operand instanceof g_2) {
                            typeName = "number";
                        } else if (operand instanceof q_2) {
                            typeName = "string";
                        } else if (operand instanceof m_2) {
                            typeName = "function";
                        } else {
                            // o_2 and f_2 are rejected; every other type not listed above reports
                            // "object".
                            if (operand instanceof o_2 || operand instanceof f_2) {
                                throw new IllegalArgumentException(String.format("Unsupported value type %s in typeof", operand));
                            }
                            typeName = "object";
                        }
                        return new q_2(typeName);
                    }
                    case 63:
                        o2_2.B(0, w_2.UNDEFINED.name(), args);
                        return n_2.L1;
                    case 64:
                        o2_2.D(1, w_2.VAR.name(), args);
                        for (n_2 element : (ArrayList<n_2>) args) {
                            n_2 variable = titleRepository.evaluate(element);
                            if (!(variable instanceof q_2)) {
                                throw new IllegalArgumentException(Utils.concatBuilder("Expected string for var name. got ", variable.getClass().getCanonicalName()));
                            }
                            // Each name is defined as n_2.L1; the loop stops at the first name
                            // that is not a q_2, so earlier names stay defined.
                            titleRepository.define(variable.j(), n_2.L1);
                        }
                        return n_2.L1;
                    default:
                        operatorSet.a(str);
                        throw null;
                }
        }
    }

    */
    /**
     * Every operator of the set is keyed by zzb().toString(); if two sets claim the same name, the
     * one registered later wins.
     */
    /* (continued)
    public final void registerFunction(s_2 operatorSet) {
        for (w_2 operator : (ArrayList<w_2>) operatorSet.a) {
            String obj = operator.zzb().toString();
            ((Map) this.first).put(obj, operatorSet);
        }
    }

    public void runCallbacks(TitleRepository titleRepository, EventFilter eventFilter) {
        m2_2 eventValue = new m2_2(eventFilter);
        // TreeMap keys run in ascending order, so callbacks with lower keys see the state first.
        for (Integer num : (Set<Integer>) ((TreeMap) this.first).keySet()) {
            // A copy of the state is taken before each callback, so a rollback undoes only that
            // callback's changes.
            b_2 snapshot = ((b_2) eventFilter.state).clone();
            n_2 invoke = ((m_2) ((TreeMap) this.first).get(num)).b(titleRepository, Collections.singletonList(eventValue));
            int code;
            if (invoke instanceof g_2) {
                code = o2_2.g(invoke.h());
            } else {
                code = -1;
            }
            // Only results 2 or non-numeric restore the state captured before the callback.
            if (code != 2 && code != -1) {
                continue;
            }
            // A callback that returns 2, or a non-number (counted as -1), has its changes to
            // eventFilter.state rolled back; any other number keeps them.
            eventFilter.state = snapshot;
        }
        // Callbacks in second run after all callbacks in first, and their results never touch the
        // state.
        for (Integer num2 : (Set<Integer>) ((TreeMap) this.second).keySet()) {
            n_2 invoke = ((m_2) ((TreeMap) this.second).get(num2)).b(titleRepository, Collections.singletonList(eventValue));
            if (invoke instanceof g_2) {
                o2_2.g(invoke.h());
            }
        }
    }
    */

    @Override
    public List listCategories(Site site) {
        Preconditions.checkNotNullParameter(site, "site");
        return findParserFor(site).listCategories(site);
    }

    @Override
    public Object loadHome(Site site, Continuation continuation) {
        return findParserFor(site).loadHome(site, continuation);
    }

    @Override
    public boolean supportsSearch(Site site) {
        return findParserFor(site).supportsSearch(site);
    }

    @Override
    public Object search(Site site, String str, int i, Continuation continuation) {
        return findParserFor(site).search(site, str, i, continuation);
    }

    /**
     * Kind 8 compares field by field with an ObjectPair, treating two nulls as equal; other kinds
     * use identity.
     */
    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 8:
                if (!(obj instanceof ObjectPair)) {
                    return false;
                }
                ObjectPair objectPair = (ObjectPair) obj;
                Object obj2 = objectPair.first;
                Object obj3 = this.first;
                if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                    return false;
                }
                Object obj4 = objectPair.second;
                Object obj5 = this.second;
                if (obj4 == obj5) {
                    return true;
                }
                return obj4 != null && obj4.equals(obj5);
            default:
                return super.equals(obj);
        }
    }

    @Override
    public Object getTitleDetails(Site site, String str, Continuation continuation) throws ParseException {
        return findParserFor(site).getTitleDetails(site, str, continuation);
    }

    @Override
    public Object getChapterPages(Site site, List list, String str, int i, Continuation continuation) throws ParseException {
        return findParserFor(site).getChapterPages(site, list, str, i, continuation);
    }

    @Override
    public Object getLatest(Site site, Continuation continuation) {
        return findParserFor(site).getLatest(site, continuation);
    }

    @Override
    public Object getEpisode(Site site, int animeId, int episode, Continuation continuation) throws ParseException {
        return findParserFor(site).getEpisode(site, animeId, episode, continuation);
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 8:
                Object obj = this.first;
                int i = 0;
                int hashCode = obj == null ? 0 : obj.hashCode();
                Object obj2 = this.second;
                if (obj2 != null) {
                    i = obj2.hashCode();
                }
                // XOR of the two hashes, with null as 0, so pairs equal under kind 8 get equal
                // hashes.
                return hashCode ^ i;
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object getSeriesInfo(Site site, String str, Continuation continuation) throws ParseException {
        return findParserFor(site).getSeriesInfo(site, str, continuation);
    }

    /* an unserved SDK's inside: Crashlytics' cached report sending; no job of the app calls it
    @Override
    public ReportTask sendCachedReports(Object obj) {
        ReportTask forResult;
        AppSettings appSettings = (AppSettings) obj;
        // With no settings, nothing is sent and an already completed task with a null result is
        // returned.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            forResult = ViewBinder.forResult(null);
        } else {
            CrashlyticsWorker.prepare((CrashlyticsWorker) ((i1_2) ((SettingsHolder) this.second).holder).d);
            ((CrashlyticsWorker) ((i1_2) ((SettingsHolder) this.second).holder).d).reportManager.sendReports((Executor) this.first);
            ((CrashlyticsWorker) ((i1_2) ((SettingsHolder) this.second).holder).d).settingsManager.flush(null);
            forResult = ViewBinder.forResult(null);
        }
        return forResult;
    }
    */

    /**
     * The bitmap is taken from the drawable and wrapped with the pool in first; encoding itself is
     * delegated to the encoder in second.
     */
    /* second copy: Glide's BitmapDrawableEncoder; Glide is in the build; writeHead: second copy: jsoup's OuterHtmlVisitor (kind 24); jsoup is in the build
    @Override
    public boolean encode(Object obj, File file, EncodeOptions encodeOptions) {
        SeriaSelectorAction gartaLinAction = (SeriaSelectorAction) obj;
        return ((ResourceEncoder) this.second).encode(new BitmapResource(((BitmapDrawable) gartaLinAction.get()).getBitmap(), (BitmapPool) this.first), file, encodeOptions);
    }

    @Override
    public void writeHead(org.jsoup.nodes.s_2 node, int i) {
        // The IOException becomes an unchecked SerializationException because this method declares
        // no checked exceptions.
        try {
            node.u((Appendable) this.first, i, (org.jsoup.nodes.h_2) this.second);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }
    */

    @Override
    public Object fetchPopular(Site site, Continuation continuation) throws ParseException {
        return findParserFor(site).fetchPopular(site, continuation);
    }

    /* second copy: Glide's BitmapDrawableEncoder; Glide is in the build
    @Override
    public EncodeStrategy getEncodeStrategy(EncodeOptions encodeOptions) {
        return ((ResourceEncoder) this.second).getEncodeStrategy(encodeOptions);
    }
    */

    @Override
    public Object getCatalogPage(Site site, int i, int i2, Continuation continuation) throws JSONException, ParseException {
        return findParserFor(site).getCatalogPage(site, i, i2, continuation);
    }

    /* second copy: jsoup's OuterHtmlVisitor (kind 24); jsoup is in the build
    @Override
    public void writeTail(org.jsoup.nodes.s_2 node, int i) {
        // Nodes named "#text" write no tail; every other node does.
        if (!node.s().equals("#text")) {
            try {
                node.v((Appendable) this.first, i, (org.jsoup.nodes.h_2) this.second);
            } catch (IOException e) {
                throw new SerializationException(e);
            }
        }
    }
    */

    public void putAndRemove(Object obj, String str) {
        Map map = (Map) this.first;
        // The null check runs before put, so a null obj leaves both the map and the list
        // unchanged.
        Objects.requireNonNull(obj);
        map.put(str, obj);
        ((List) this.second).remove(str);
    }

    /* an unserved SDK's inside: Play services' messenger IPC client (kinds 4 and 14); no job of the app calls it
    public void postSafely(Token token) {
        synchronized (token) {
        }
        Handler handler = (Handler) this.first;
        if (handler != null) {
            handler.post(new PostTask(this, token, 1));
        }
    }
    */

    /**
     * True when either the base file or its backup is on disk.
     */
    public boolean hasBackupFiles() {
        return ((File) this.first).exists() || ((File) this.second).exists();
    }

    /**
     * Looks up the group for poolable and moves it to the head even when it is new or empty, so a
     * lookup with no value still counts as a use. Returns its last value, or null.
     */
    /* second copy: Glide's GroupedLinkedMap (kind 10, the bitmap pool's groups); Glide is in the build
    public Object pollValue(Poolable poolable) {
        Object removeLast;
        LinkedEntry linkedEntry = (LinkedEntry) ((Map) this.second).get(poolable);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(poolable);
            ((Map) this.second).put(poolable, linkedEntry);
        } else {
            poolable.release();
        }
        // Move the entry right after the head (most recently used).
        LinkedEntry linkedEntry2 = linkedEntry.prev;
        LinkedEntry linkedEntry3 = linkedEntry.next;
        linkedEntry2.next = linkedEntry3;
        linkedEntry3.prev = linkedEntry2;
        LinkedEntry linkedEntry4 = (LinkedEntry) this.first;
        linkedEntry.prev = linkedEntry4;
        LinkedEntry linkedEntry5 = linkedEntry4.next;
        linkedEntry.next = linkedEntry5;
        linkedEntry4.next = linkedEntry;
        linkedEntry5.prev = linkedEntry;
        // Values are taken from the end of the list, so the group gives back the last value added
        // first.
        ArrayList arrayList3 = linkedEntry.values;
        int size = arrayList3 != null ? arrayList3.size() : 0;
        if (size > 0) {
            ArrayList arrayList4 = linkedEntry.values;
            removeLast = arrayList4.remove(arrayList4.size() - 1);
        } else {
            removeLast = null;
        }
        return removeLast;
    }
    */

    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                StringBuilder sb = new StringBuilder("Pair{");
                sb.append(this.first);
                sb.append(" ");
                sb.append(this.second);
                sb.append("}");
                return sb.toString();
            /* second copy: Glide's GroupedLinkedMap (kind 10, the bitmap pool's groups); Glide is in the build
            case 10:
                StringBuilder sb2 = new StringBuilder("GroupedLinkedMap( ");
                // Lists the groups from head to tail as {key:count}; the ", " after the last group
                // is removed.
                LinkedEntry linkedEntry = ((LinkedEntry) this.first).next;
                boolean z = false;
                while (!linkedEntry.equals((LinkedEntry) this.first)) {
                    sb2.append('{');
                    sb2.append(linkedEntry.key);
                    sb2.append(':');
                    ArrayList arrayList = linkedEntry.values;
                    sb2.append(arrayList != null ? arrayList.size() : 0);
                    sb2.append("}, ");
                    linkedEntry = linkedEntry.next;
                    z = true;
                }
                if (z) {
                    sb2.delete(sb2.length() - 2, sb2.length());
                }
                sb2.append(" )");
                return sb2.toString();
            */
            default:
                return super.toString();
        }
    }

    /**
     * Builds one rollout per entry; a JSONException in any entry aborts the whole parse with
     * FirebaseRemoteConfigClientException.
     */
    /* an unserved SDK's inside: Firebase Remote Config's rollouts parsing (the stand-in in stubs/ holds only what the app calls); no job of the app calls it
    public RolloutsState parseRollouts(ConfigContainer container) throws FirebaseRemoteConfigClientException {
        JSONArray jSONArray = container.rollouts;
        long j = container.fetchTime;
        HashSet hashSet = new HashSet();
        int i = 0;
        while (i < jSONArray.length()) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String string = jSONObject.getString("rolloutId");
                JSONArray jSONArray2 = jSONObject.getJSONArray("affectedParameterKeys");
                if (jSONArray2.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", string, jSONArray2));
                }
                // Only the first affected key is used; an empty key array gives the empty key.
                String optString = jSONArray2.optString(0, "");
                ConfigContainer activeConfig = ((ConfigCacheClient) this.first).getConfig();
                String fallback = null;
                String str;
                // The value comes from the active config first, then from the config in second,
                // and is the empty string when neither has the key.
                if (activeConfig != null) {
                    try {
                        str = activeConfig.params.getString(optString);
                    } catch (JSONException e) {
                        str = null;
                    }
                } else {
                    str = null;
                }
                if (str == null) {
                    ConfigContainer defaultConfig = ((ConfigCacheClient) this.second).getConfig();
                    if (defaultConfig != null) {
                        try {
                            fallback = defaultConfig.params.getString(optString);
                        } catch (JSONException e2) {
                            // A missing key leaves the fallback unset.
                        }
                    }
                    if (fallback != null) {
                        str = fallback;
                    } else {
                        str = "";
                    }
                }
                int factoryVersion = RolloutFactory.FACTORY_VERSION;
                RolloutBuilder rolloutBuilder = new RolloutBuilder();
                if (string == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                rolloutBuilder.rolloutId = string;
                String string2 = jSONObject.getString("variantId");
                if (string2 == null) {
                    throw new NullPointerException("Null variantId");
                }
                rolloutBuilder.variantId = string2;
                if (optString == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                rolloutBuilder.parameterKey = optString;
                rolloutBuilder.parameterValue = str;
                // Every rollout gets the container's fetchTime.
                rolloutBuilder.templateVersion = j;
                rolloutBuilder.bitField = 1 | rolloutBuilder.bitField;
                hashSet.add(rolloutBuilder.build());
                i++;
            } catch (JSONException e3) {
                throw new FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e3);
            }
        }
        return new RolloutsState(hashSet);
    }
    */

    /**
     * MANGA has no query here and returns the empty flow.
     */
    public Flow getFavoriteAnimeFlow(TitleType titleType) {
        Flow flowOn;
        Preconditions.checkNotNullParameter(titleType, "titleType");
        switch (titleType) {
            case ANIME:
                AnimeInfoRepositoryImpl animeInfoRepositoryImpl = (AnimeInfoRepositoryImpl) ((AnimeSource) this.second);
                AnimeVideoDao animeVideoStore = animeInfoRepositoryImpl.database.animeVideoDao();
                animeVideoStore.getClass();
                /* second copy: Room's generated query code of the DAO method that the next line calls (Room generates its own)
                RoomStatement query = RoomStatement.acquire(0, "SELECT * FROM animeVideo WHERE EXISTS (SELECT 1 FROM animeInfo WHERE animeInfo_url = animeInfo.url AND animeInfo.isFavorite = 1) GROUP BY animeInfo_url HAVING MAX(episode_episodeNumber)");
                // Both tables read by the query are passed with it.
                flowOn = CoroutineUtils.flowOn(CoroutineUtils.createFlow((AppDatabase) animeVideoStore.database, new String[]{"animeVideo", "animeInfo"}, new EpisodeCursorTask(animeVideoStore, query, 0)), Dispatchers.IO);
                */
                flowOn = CoroutineUtils.flowOn(animeVideoStore.observeFavoriteVideos(), Dispatchers.IO);
                return new SplitFlow(flowOn, animeInfoRepositoryImpl, 0);
            case MANGA:
                return EmptyFlow.EMPTY;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Favourites are ordered by favoriteAddedAt, newest first. Anime results are wrapped in
     * SplitFlow and manga results in IndexedFlowWrapper.
     */
    public Flow getFavoriteTitlesFlow(TitleType titleType) {
        Flow flowOn;
        Preconditions.checkNotNullParameter(titleType, "titleType");
        switch (titleType) {
            case ANIME:
                AnimeInfoRepositoryImpl animeInfoRepositoryImpl = (AnimeInfoRepositoryImpl) ((AnimeSource) this.second);
                AnimeInfoDao animeInfoDao = animeInfoRepositoryImpl.database.animeInfoDao();
                animeInfoDao.getClass();
                /* second copy: Room's generated query code of the DAO method that the next line calls (Room generates its own)
                RoomStatement query = RoomStatement.acquire(0, "SELECT * FROM animeInfo WHERE isFavorite = 1 ORDER BY favoriteAddedAt DESC");
                flowOn = CoroutineUtils.flowOn(CoroutineUtils.createFlow((AppDatabase) animeInfoDao.configuration, new String[]{"animeInfo"}, new AnimeInfoCursorTask(animeInfoDao, query, 3)), Dispatchers.IO);
                */
                flowOn = CoroutineUtils.flowOn(animeInfoDao.getFavorites(), Dispatchers.IO);
                return new SplitFlow(flowOn, animeInfoRepositoryImpl, 1);
            case MANGA:
                MangaRepositoryImpl mangaRepositoryImpl = (MangaRepositoryImpl) ((MangaSource) this.first);
                MangaDao mangaInfoDao = mangaRepositoryImpl.database.getMangaDao();
                mangaInfoDao.getClass();
                /* second copy: Room's generated query code of the DAO method that the next line calls (Room generates its own)
                RoomStatement query2 = RoomStatement.acquire(0, "SELECT * FROM mangaInfo WHERE isFavorite = 1 ORDER BY favoriteAddedAt DESC");
                flowOn = CoroutineUtils.flowOn(CoroutineUtils.createFlow((AppDatabase) mangaInfoDao.database, new String[]{"mangaInfo"}, new MangaRowCallable(mangaInfoDao, query2, 3)), Dispatchers.IO);
                */
                flowOn = CoroutineUtils.flowOn(mangaInfoDao.getFavorites(), Dispatchers.IO);
                return new IndexedFlowWrapper(flowOn, mangaRepositoryImpl, 0);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Main thread only. Returns the cached request manager for modelKey or creates and caches one;
     * the lifecycle listener is added only after the new manager is in the map.
     */
    /* second copy: Glide's RequestManagerRetriever and ParcelFileDescriptorRewinder; Glide is in the build
    public com.bumptech.glide.q_2 getOrCreateRequestManager(Context context, com.bumptech.glide.b_2 requestManagerFactory, ModelKey modelKey, FragmentManager2 fragmentManager2, boolean z) {
        Threads.assertMainThread();
        Threads.assertMainThread();
        com.bumptech.glide.q_2 requestManager = (com.bumptech.glide.q_2) ((Map) this.first).get(modelKey);
        if (requestManager == null) {
            TargetHolder targetHolder = new TargetHolder(modelKey);
            requestManager = ((RequestFactory) this.second).build(requestManagerFactory, targetHolder, new TaggedHolder(this, fragmentManager2, 11), context);
            ((Map) this.first).put(modelKey, requestManager);
            targetHolder.addListener(new LifecycleListener(this, modelKey));
            // k() is called only on a newly created manager; a cached one is returned as it is.
            if (z) {
                requestManager.k();
            }
        }
        return requestManager;
    }

    */
    /**
     * The stream wrapper is released in finally, so it is freed even when decode throws.
     */
    /* (continued)
    public int decodeFromDescriptor(DescriptorDecoder descriptorDecoder) throws IOException {
        SeriaSelectorEvent gartaLinEvent = null;
        try {
            gartaLinEvent = new SeriaSelectorEvent(new FileInputStream(((com.bumptech.glide.load.data.n_2) this.first).b().getFileDescriptor()), (DecodeOptions) this.second);
            return descriptorDecoder.decode(gartaLinEvent, (DecodeOptions) this.second);
        } finally {
            if (gartaLinEvent != null) {
                gartaLinEvent.release();
            }
            ((com.bumptech.glide.load.data.n_2) this.first).b();
        }
    }
    */

    /**
     * Looks for a parser whose getSite() is the same object as site. If there is none, the parser
     * for the current site is used, then any parser in the set.
     */
    public final SiteSource findParserFor(Site site) {
        Object obj;
        Iterator it = ((HashSet) this.second).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((SiteSource) obj).getSite() == site) {
                break;
            }
        }
        SiteSource siteSource = (SiteSource) obj;
        if (siteSource == null) {
            // Fall back to the parser of the current site, then to any parser.
            Object current = null;
            Iterator it2 = ((HashSet) this.second).iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((SiteSource) next).getSite() == ((SiteResolver) this.first).getAnimeSite()) {
                    current = next;
                    break;
                }
            }
            siteSource = (SiteSource) current;
            if (siteSource == null) {
                siteSource = (SiteSource) Iterables.first((HashSet) this.second);
            }
            return siteSource;
        }
        return siteSource;
    }

    /**
     * Prepares the fields for each kind. Kind 10 starts with an empty head entry and map, and
     * kinds without their own case get a HashMap and an ArrayList.
     */
    public TaggedHolder2(int i) {
        this.kind = i;
        switch (i) {
            /* second copy: Glide's GroupedLinkedMap (kind 10, the bitmap pool's groups); Glide is in the build; kind 16: an unserved SDK's inside: Play services measurement's script interpreter (kinds 16 and 17); no job of the app calls it
            case 10:
                this.first = new LinkedEntry(null);
                this.second = new HashMap();
                return;
            case 16:
                this.first = new HashMap();
                // The set in second is the fallback for unregistered names; sets 0-5 and 7 are
                // reached only through the map.
                this.second = new s_2(6);
                registerFunction(new s_2(0));
                registerFunction(new s_2(1));
                registerFunction(new s_2(2));
                registerFunction(new s_2(3));
                registerFunction(new s_2(4));
                registerFunction(new s_2(5));
                registerFunction(new s_2(7));
                return;
            */
            case 17:
                this.first = new TreeMap();
                this.second = new TreeMap();
                return;
            case 18:
                this.first = new Rect();
                this.second = new Rect();
                return;
            // Kinds 21 and 13 leave both fields null.
            case 21:
            case 13:
                return;
            default:
                this.first = new HashMap();
                this.second = new ArrayList();
                return;
        }
    }

    public TaggedHolder2(int i, Object obj) {
        this.kind = i;
    }

    /**
     * Exactly one of first and second is set, depending on the binder's interface descriptor; any
     * other descriptor is logged and rejected with RemoteException.
     */
    /* an unserved SDK's inside: Play services' messenger IPC client (kinds 4 and 14); no job of the app calls it
    public TaggedHolder2(IBinder iBinder) throws RemoteException {
        this.kind = 14;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.first = new Messenger(iBinder);
            this.second = null;
            return;
        }
        if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.second = new MessengerCompat(iBinder);
            this.first = null;
        } else {
            String valueOf = String.valueOf(interfaceDescriptor);
            Log.w("MessengerIpcClient", valueOf.length() != 0 ? "Invalid interface descriptor: ".concat(valueOf) : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
    }
    */

    /**
     * Argument order differs from the constructor below: the first argument goes to second.
     */
    public TaggedHolder2(Object obj, int i, Object obj2) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    public TaggedHolder2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public TaggedHolder2(DialogHolder dialogHolder, AlertDialog alertDialog) {
        this.kind = 15;
        this.second = dialogHolder;
        this.first = alertDialog;
    }

    public TaggedHolder2(RequestConfig requestConfig, ComponentFactory componentFactory) {
        this.kind = 25;
        Preconditions.checkNotNullParameter(componentFactory, "factory");
        this.first = requestConfig;
        this.second = componentFactory;
    }

    public TaggedHolder2(RequestConfig requestConfig, HolderFactory holderFactory) {
        this.kind = 26;
        Preconditions.checkNotNullParameter(holderFactory, "factory");
        this.first = requestConfig;
        this.second = holderFactory;
    }

    public TaggedHolder2(AssistedFactory assistedFactory, TaggedHolder taggedHolder) {
        this.kind = 29;
        Preconditions.checkNotNullParameter(assistedFactory, "assistedFactory");
        this.first = assistedFactory;
        this.second = taggedHolder;
    }

    public TaggedHolder2(MangaRepositoryImpl mangaRepositoryImpl, AnimeInfoRepositoryImpl animeInfoRepositoryImpl) {
        this.kind = 28;
        this.first = mangaRepositoryImpl;
        this.second = animeInfoRepositoryImpl;
    }

    public TaggedHolder2(SiteResolver siteResolver, HashSet hashSet) {
        this.kind = 27;
        Preconditions.checkNotNullParameter(siteResolver, "currentSiteUseCase");
        Preconditions.checkNotNullParameter(hashSet, "animeParsers");
        this.first = siteResolver;
        this.second = hashSet;
    }

    /* second copy: Glide's RequestManagerRetriever and ParcelFileDescriptorRewinder; Glide is in the build
    public TaggedHolder2(RequestFactory requestFactory) {
        this.kind = 12;
        this.first = new HashMap();
        this.second = requestFactory;
    }
    */

    /* second copy: Room's generated insertion adapter inside WorkManager (kind 0)
    public TaggedHolder2(AppDatabase appDatabase) {
        this.kind = 0;
        this.first = appDatabase;
        this.second = new PageEntry(this, appDatabase, 3);
    }
    */

    public TaggedHolder2(Object obj) {
        this.kind = 7;
        // The counter starts at Integer.MIN_VALUE, leaving the full int range for increments
        // before it wraps.
        MutableStateFlow stateFlow = FlowFactory.MutableStateFlow(new kotlin.Pair(Integer.MIN_VALUE, obj));
        this.first = stateFlow;
        this.second = new IndexedFlow(stateFlow, 2);
    }

    public TaggedHolder2(File file) {
        this.kind = 2;
        this.first = file;
        // The backup path is the base path plus ".bak". Example: "a/state.json" gives
        // "a/state.json.bak".
        this.second = new File(file.getPath() + ".bak");
    }

    /* an unserved SDK's inside: Play services' messenger IPC client (kinds 4 and 14); no job of the app calls it
    public TaggedHolder2(Handler handler, IpcTarget ipcTarget) {
        this.kind = 4;
        this.first = handler;
        this.second = ipcTarget;
    }
    */

    /**
     * The two lists must be read together by index; arrayList2 must be at least as long as
     * arrayList, or the loop fails.
     */
    public TaggedHolder2(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 1;
        this.first = new int[arrayList.size()];
        this.second = new float[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            ((int[]) this.first)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.second)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Two values at positions 0 and 1.
     */
    public TaggedHolder2(int i, int i2) {
        this.kind = 1;
        this.first = new int[]{i, i2};
        this.second = new float[]{0.0f, 1.0f};
    }

    /**
     * Three values at evenly spaced positions 0, 0.5 and 1.
     */
    public TaggedHolder2(int i, int i2, int i3) {
        this.kind = 1;
        this.first = new int[]{i, i2, i3};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /* second copy: jsoup's OuterHtmlVisitor (kind 24); jsoup is in the build
    public TaggedHolder2(StringBuilder sb, org.jsoup.nodes.h_2 outputSettings) {
        this.kind = 24;
        this.first = sb;
        this.second = outputSettings;
        // A fresh encoder for the settings' charset is stored in the settings, along with a value
        // looked up from the charset name.
        CharsetEncoder newEncoder = outputSettings.c.newEncoder();
        outputSettings.d.set(newEncoder);
        outputSettings.e = org.jsoup.nodes.o_2.byName(newEncoder.charset().name());
    }
    */
}
