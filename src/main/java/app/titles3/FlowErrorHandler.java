/*
 * Packs several small suspending callbacks into one class, and the stage field chooses which body
 * runs. Stages 0 to 7, 9 and 10 receive a flow collector and a Throwable. They log the error
 * against the collector's class and return Unit without rethrowing; stage 7 uses its own tag and
 * message. Stage 8 pairs two PlayerActions, and any stage outside 0 to 10 turns an Episode and its
 * VideoSettingsState into a SettingsFlow of five setting items. invoke, directly or through
 * handleError, copies the arguments into a fresh instance of the same stage and runs its
 * invokeSuspend at once; no body suspends, so the result comes back directly.
 */
package app.titles3;

import app.flow.SettingsFlow;
import app.logging.ErrorLogger;
import app.player.events.PlayerAction;
import app.player.settings.AutoPlayItem;
import app.player.settings.AutoSkipItem;
import app.player.settings.EpisodeItem;
import app.player.settings.QualityItem;
import app.player.settings.SettingItem;
import app.player.settings.SpeedItem;
import app.coroutines.CoroutineUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import ru.bramemex.aniblast.domain.models.Episode;
import ru.bramemex.aniblast.domain.models.VideoSource;
import ru.bramemex.aniblast.domain.models.settings.VideoSettingsState;

public final class FlowErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * First argument, stored before invokeSuspend reads it. Depending on the stage it is a
     * FlowCollector, a PlayerAction or an Episode.
     */
    public Object first;
    /**
     * Second argument, matching first: the Throwable, the second PlayerAction or the
     * VideoSettingsState.
     */
    public Object second;
    // Selects which of the shared lambda bodies this instance runs.
    public final int stage;

    /**
     * The arity 3 given to SuspendLambda matches the three arguments invoke takes, the last of
     * which is the continuation.
     */
    public FlowErrorHandler(int i, Continuation continuation) {
        super(3, continuation);
        this.stage = i;
    }

    /**
     * Builds a fresh instance of this stage holding the collector and the error, then runs it at
     * once. The receiver itself is not changed, so one handler object can serve repeated failures.
     */
    public final Object handleError(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.stage) {
            case 0:
                FlowErrorHandler flowErrorHandler = new FlowErrorHandler(0, continuation);
                flowErrorHandler.first = flowCollector;
                flowErrorHandler.second = th;
                return flowErrorHandler.invokeSuspend(unit);
            case 1:
                FlowErrorHandler flowErrorHandler2 = new FlowErrorHandler(1, continuation);
                flowErrorHandler2.first = flowCollector;
                flowErrorHandler2.second = th;
                return flowErrorHandler2.invokeSuspend(unit);
            case 2:
                FlowErrorHandler flowErrorHandler3 = new FlowErrorHandler(2, continuation);
                flowErrorHandler3.first = flowCollector;
                flowErrorHandler3.second = th;
                return flowErrorHandler3.invokeSuspend(unit);
            case 3:
                FlowErrorHandler flowErrorHandler4 = new FlowErrorHandler(3, continuation);
                flowErrorHandler4.first = flowCollector;
                flowErrorHandler4.second = th;
                return flowErrorHandler4.invokeSuspend(unit);
            case 4:
                FlowErrorHandler flowErrorHandler5 = new FlowErrorHandler(4, continuation);
                flowErrorHandler5.first = flowCollector;
                flowErrorHandler5.second = th;
                return flowErrorHandler5.invokeSuspend(unit);
            case 5:
                FlowErrorHandler flowErrorHandler6 = new FlowErrorHandler(5, continuation);
                flowErrorHandler6.first = flowCollector;
                flowErrorHandler6.second = th;
                return flowErrorHandler6.invokeSuspend(unit);
            case 6:
                FlowErrorHandler flowErrorHandler7 = new FlowErrorHandler(6, continuation);
                flowErrorHandler7.first = flowCollector;
                flowErrorHandler7.second = th;
                return flowErrorHandler7.invokeSuspend(unit);
            case 7:
                FlowErrorHandler flowErrorHandler8 = new FlowErrorHandler(7, continuation);
                flowErrorHandler8.first = flowCollector;
                flowErrorHandler8.second = th;
                return flowErrorHandler8.invokeSuspend(unit);
            // Stage 8 has no case of its own here.
            case 9:
                FlowErrorHandler flowErrorHandler9 = new FlowErrorHandler(9, continuation);
                flowErrorHandler9.first = flowCollector;
                flowErrorHandler9.second = th;
                return flowErrorHandler9.invokeSuspend(unit);
            // Every stage not listed above, including 8, 10 and 11, builds a stage-10 instance,
            // which logs under the generic FlowError tag.
            default:
                FlowErrorHandler flowErrorHandler10 = new FlowErrorHandler(10, continuation);
                flowErrorHandler10.first = flowCollector;
                flowErrorHandler10.second = th;
                return flowErrorHandler10.invokeSuspend(unit);
        }
    }

    /**
     * Entry point for every stage: it casts the three untyped arguments to what the stage expects,
     * so an argument of the wrong type fails with ClassCastException. Error stages delegate to
     * handleError, while stage 8 and the default build their instance inline.
     */
    @Override
    public final Object invoke(Object flowCollector, Object th, Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.stage) {
            case 0:
                return handleError((FlowCollector) flowCollector, (Throwable) th, (Continuation) obj);
            case 1:
                return handleError((FlowCollector) flowCollector, (Throwable) th, (Continuation) obj);
            case 2:
                return handleError((FlowCollector) flowCollector, (Throwable) th, (Continuation) obj);
            case 3:
                return handleError((FlowCollector) flowCollector, (Throwable) th, (Continuation) obj);
            case 4:
                return handleError((FlowCollector) flowCollector, (Throwable) th, (Continuation) obj);
            case 5:
                return handleError((FlowCollector) flowCollector, (Throwable) th, (Continuation) obj);
            case 6:
                return handleError((FlowCollector) flowCollector, (Throwable) th, (Continuation) obj);
            case 7:
                return handleError((FlowCollector) flowCollector, (Throwable) th, (Continuation) obj);
            case 8:
                // Stage 8 treats both arguments as PlayerActions and stores them in order, so the
                // Pair keeps the first argument as its first element.
                PlayerAction playerAction = (PlayerAction) flowCollector;
                PlayerAction playerAction2 = (PlayerAction) th;
                Continuation continuation = (Continuation) obj;
                FlowErrorHandler flowErrorHandler = new FlowErrorHandler(8, continuation);
                flowErrorHandler.first = playerAction;
                flowErrorHandler.second = playerAction2;
                return flowErrorHandler.invokeSuspend(unit);
            case 9:
                return handleError((FlowCollector) flowCollector, (Throwable) th, (Continuation) obj);
            case 10:
                return handleError((FlowCollector) flowCollector, (Throwable) th, (Continuation) obj);
            default:
                // Any stage outside 0 to 10 lands here and is rebuilt as stage 11, whose body
                // builds the settings list.
                Episode episode = (Episode) flowCollector;
                VideoSettingsState videoSettingsState = (VideoSettingsState) th;
                Continuation continuation2 = (Continuation) obj;
                FlowErrorHandler flowErrorHandler2 = new FlowErrorHandler(11, continuation2);
                flowErrorHandler2.first = episode;
                flowErrorHandler2.second = videoSettingsState;
                return flowErrorHandler2.invokeSuspend(unit);
        }
    }

    /**
     * Runs the body chosen by stage on the stored first and second values. Each branch checks obj
     * with throwOnFailure before reading the stored arguments, then finishes without suspending.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.stage) {
            case 0:
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                FlowCollector flowCollector = (FlowCollector) this.first;
                Throwable th = (Throwable) this.second;
                // The collector's runtime class serves as the log source. The error is not
                // rethrown, and Unit is returned.
                ErrorLogger.logError(flowCollector.getClass(), "FlowError", th, "");
                return unit;
            case 1:
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                FlowCollector flowCollector2 = (FlowCollector) this.first;
                Throwable th2 = (Throwable) this.second;
                ErrorLogger.logError(flowCollector2.getClass(), "FlowError", th2, "");
                return unit;
            case 2:
                CoroutineSingletons suspendState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                FlowCollector flowCollector3 = (FlowCollector) this.first;
                Throwable th3 = (Throwable) this.second;
                ErrorLogger.logError(flowCollector3.getClass(), "FlowError", th3, "");
                return unit;
            case 3:
                CoroutineSingletons suspendState4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                FlowCollector flowCollector4 = (FlowCollector) this.first;
                Throwable th4 = (Throwable) this.second;
                ErrorLogger.logError(flowCollector4.getClass(), "FlowError", th4, "");
                return unit;
            case 4:
                CoroutineSingletons suspendState5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                FlowCollector flowCollector5 = (FlowCollector) this.first;
                Throwable th5 = (Throwable) this.second;
                ErrorLogger.logError(flowCollector5.getClass(), "FlowError", th5, "");
                return unit;
            case 5:
                CoroutineSingletons suspendState6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                FlowCollector flowCollector6 = (FlowCollector) this.first;
                Throwable th6 = (Throwable) this.second;
                ErrorLogger.logError(flowCollector6.getClass(), "FlowError", th6, "");
                return unit;
            case 6:
                CoroutineSingletons suspendState7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                FlowCollector flowCollector7 = (FlowCollector) this.first;
                Throwable th7 = (Throwable) this.second;
                ErrorLogger.logError(flowCollector7.getClass(), "FlowError", th7, "");
                return unit;
            case 7:
                CoroutineSingletons suspendState8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                FlowCollector flowCollector8 = (FlowCollector) this.first;
                Throwable th8 = (Throwable) this.second;
                // Stage 7 differs from the other error stages only in its tag and message.
                ErrorLogger.logError(flowCollector8.getClass(), "LaunchActivity", th8, "remoteConfigUpdated failed");
                return unit;
            case 8:
                CoroutineSingletons suspendState9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                PlayerAction playerAction = (PlayerAction) this.first;
                PlayerAction playerAction2 = (PlayerAction) this.second;
                // Pairs the two actions in the order invoke received them.
                return new Pair(playerAction, playerAction2);
            case 9:
                CoroutineSingletons suspendState10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                FlowCollector flowCollector9 = (FlowCollector) this.first;
                Throwable th9 = (Throwable) this.second;
                ErrorLogger.logError(flowCollector9.getClass(), "FlowError", th9, "");
                return unit;
            case 10:
                CoroutineSingletons suspendState11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                FlowCollector flowCollector10 = (FlowCollector) this.first;
                Throwable th10 = (Throwable) this.second;
                ErrorLogger.logError(flowCollector10.getClass(), "FlowError", th10, "");
                return unit;
            default:
                CoroutineSingletons suspendState12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineUtils.throwOnFailure(obj);
                Episode episode = (Episode) this.first;
                VideoSettingsState videoSettingsState = (VideoSettingsState) this.second;
                // Builds the items in a fixed order: episode, speed, auto-play, auto-skip,
                // quality.
                EpisodeItem episodeItem = new EpisodeItem(episode);
                SpeedItem speedItem = new SpeedItem(videoSettingsState.getPlaybackSpeed());
                // With auto-play on and auto-skip off, the third and fourth items become
                // AutoPlayItem(true) and AutoSkipItem(false).
                AutoPlayItem autoPlayItem = new AutoPlayItem(videoSettingsState.isAutoPlayEnabled());
                AutoSkipItem autoSkipItem = new AutoSkipItem(videoSettingsState.isAutoSkipVideoFragmentsEnabled());
                // All three quality fields come from the same video data state. The QualityItem
                // constructor takes them as name, dubber, source, which differs from the order
                // they are read here.
                String qualityName = videoSettingsState.getVideoDataState().getQualityName();
                VideoSource qualitySource = videoSettingsState.getVideoDataState().getQualitySource();
                String dubberName = videoSettingsState.getVideoDataState().getDubberName();
                SettingItem[] settingItems = {episodeItem, speedItem, autoPlayItem, autoSkipItem, new QualityItem(qualityName, dubberName, qualitySource)};
                // The five items are handed to SettingsFlow as one array, and that flow is the
                // result of this invocation.
                return new SettingsFlow(settingItems);
        }
    }
}
