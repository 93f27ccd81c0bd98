package app.coroutines;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The Kotlin runtime, kotlinx.coroutines flow and resource helpers that R8 folded into one class
 * in the decompiled files, under the names they call them by; each hands on to the library.
 * Suspend lambdas are the files' own SuspendLambda subclasses (Function2/Function3).
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Throws the failure's exception when result is a failed kotlin.Result value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed kotlin.Result value holding the exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object Failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static <T> Flow<T> flowOf(T value) {
        return FlowKt.flowOf(value);
    }

    public static <T> Flow<T> just(T value) {
        return FlowKt.flowOf(value);
    }

    public static <T> Flow<T> singleFlow(T value) {
        return FlowKt.flowOf(value);
    }

    /** The catalogue's main list title at the start (TitleListState.DEFAULT's MainListViewState): an empty text. */
    public static text.TextSource defaultFlow() {
        return text.TextValueBuilder.fromString("");
    }

    /** A text that is the string itself (a chip's year or genre). */
    public static text.TextValueBuilder textOf(String value) {
        return text.TextValueBuilder.fromString(value);
    }

    public static <T> Flow<T> flowOn(Flow<? extends T> flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** A list flow as a state flow shared in scope, started as started says, empty until the flow's first list. */
    public static kotlinx.coroutines.flow.StateFlow stateIn(Flow flow, CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started) {
        return FlowKt.stateIn(flow, scope, started, kotlin.collections.CollectionsKt.emptyList());
    }

    public static Job launchIn(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** flow.onEach(action) (action first, as the files pass it). */
    public static <T> Flow<T> onEach(Function2 action, Flow<? extends T> flow) {
        return FlowKt.onEach(flow, action);
    }

    /** onEach under the name app.ui.factories.ScreenViewModelFactory case 0 calls it by (the favourites' actions to their view model). */
    public static <T> Flow<T> withHandler(Function2 action, Flow<? extends T> flow) {
        return FlowKt.onEach(flow, action);
    }

    public static <T> Flow<T> collectWith(Function2 action, Flow<? extends T> flow) {
        return FlowKt.onEach(flow, action);
    }

    public static <T> Flow<T> attachCollector(Function2 action, Flow<? extends T> flow) {
        return FlowKt.onEach(flow, action);
    }

    public static <T> Flow<T> combineWith(Function2 action, Flow<? extends T> flow) {
        return FlowKt.onEach(flow, action);
    }

    public static <T> Flow<T> debounce(Flow<? extends T> flow, long timeoutMillis) {
        return FlowKt.debounce(flow, timeoutMillis);
    }

    public static <T> Flow<T> distinctUntilChanged(Flow<? extends T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static <T, R> Flow<R> mapLatest(Flow<? extends T> flow, Function2 transform) {
        return FlowKt.mapLatest(flow, transform);
    }

    public static <T, R> Flow<R> flatMapLatest(Flow<? extends T> flow, Function2 transform) {
        return FlowKt.flatMapLatest(flow, transform);
    }

    public static <T, R> Flow<R> transformLatest(Flow<? extends T> flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    /** Room's observing flow: the callable's result again after each change of the tables. */
    public static <T> Flow<T> createTableFlow(androidx.room.RoomDatabase database, String[] tables, java.util.concurrent.Callable<T> callable) {
        return androidx.room.CoroutinesRoom.Companion.createFlow(database, false, tables, callable);
    }

    /** Collects the flow in the sink's scope, handing each value on into the sink. */
    public static Job launchCollect(Flow<?> flow, w7.FlowSink sink) {
        return FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> sink.emit(value, (kotlin.coroutines.Continuation) continuation)), sink);
    }

    /** flow.onEach(action), as the home feed's downloaded titles hand each value into their sink. */
    public static <T> Flow<T> transformFlow(Function2 action, Flow<? extends T> flow) {
        return FlowKt.onEach(flow, action);
    }

    /** The flow launched in the scope (the home feed's sections, which hand their values on themselves). */
    public static Job collectIn(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** The flow itself: a Flow already. */
    public static <T> Flow<T> asFlow(Flow<T> flow) {
        return flow;
    }

    /** flow.buffer(capacity): -1 keeps the latest value only (conflated). */
    public static <T> Flow<T> buffer(Flow<T> flow, int capacity) {
        return FlowKt.buffer(flow, capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    /**
     * The catalogue store's actions by group (flow.PageEntry's) through handler
     * (ConditionalFlowLambda), merged; an item that is itself a flow (the other group's: each
     * action's results, as mapLatest gives them) merges in as its values.
     */
    public static Flow<Object> withHandler(Flow<?> flow, Function2 handler) {
        Flow<Object> items = FlowKt.flatMapMerge(flow, Integer.MAX_VALUE, handler);
        return FlowKt.flatMapMerge(items, Integer.MAX_VALUE, (item, continuation) -> item instanceof Flow ? (Flow<Object>) item : FlowKt.flowOf(item));
    }

    @SafeVarargs
    public static <T> Flow<T> merge(Flow<? extends T>... flows) {
        return FlowKt.merge(flows);
    }

    public static <A, B, R> Flow<R> combine(Flow<? extends A> first, Flow<? extends B> second, Function3 transform) {
        return FlowKt.combine(first, second, transform);
    }

    /** The two coroutine contexts joined (first + second). */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static CoroutineContext createContext(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }

    public static IntRange indices(int from, int to) {
        return RangesKt.until(from, to);
    }

    private static Context contextOf(ViewBinding binding) {
        return binding.getRoot().getContext();
    }

    public static String getString(ViewBinding binding, int resId) {
        return contextOf(binding).getString(resId);
    }

    public static String getString(ViewBinding binding, int resId, Object... formatArgs) {
        return contextOf(binding).getString(resId, formatArgs);
    }

    public static String getStringRes(ViewBinding binding, int resId) {
        return contextOf(binding).getString(resId);
    }

    public static String getText(ViewBinding binding, int resId) {
        return contextOf(binding).getString(resId);
    }

    public static String getStringFormat(ViewBinding binding, int resId, Object... formatArgs) {
        return contextOf(binding).getString(resId, formatArgs);
    }

    public static String getFormattedString(ViewBinding binding, int resId, Object... formatArgs) {
        return contextOf(binding).getString(resId, formatArgs);
    }

    public static Drawable getDrawable(ViewBinding binding, int resId) {
        return ContextCompat.getDrawable(contextOf(binding), resId);
    }

    public static int getColor(ViewBinding binding, int colorRes) {
        return ContextCompat.getColor(contextOf(binding), colorRes);
    }

    public static int resolveColor(ViewBinding binding, int colorRes) {
        return ContextCompat.getColor(contextOf(binding), colorRes);
    }
}
