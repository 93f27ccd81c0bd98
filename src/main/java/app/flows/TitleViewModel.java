package app.flows;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;
import app.calendar.flows.SharedStateHolder;
import app.paging.DownloadFlowLambda;
import app.core.Navigator;
import app.player.sources.StepCollector;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.library.SiteSettings;
import app.titles5.SettingsReader;
import app.values.ValueHolder;
import app.view2.ViewModelKt;
import base.BaseViewModel;
import config.RequestConfig;
import app.coroutines.CoroutineUtils;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import flow.SourceFlow;
import kotlinx.coroutines.flow.StateFlow;
import ru.bramemex.aniblast.advertising.models.MonetizationConfig;
import ru.bramemex.aniblast.domain.models.TitleType;
import ru.bramemex.aniblast.domain.models.settings.AppearanceType;
import app.ads.AdRequestHolder;
import java.util.Map;

/**
 * View model for the title list. Its state and action collection are set up once here and live as
 * long as the view model's scope.
 */
public final class TitleViewModel extends BaseViewModel {

    public final RequestConfig titleRepository;
    public final MonetizationConfig monetizationConfig;
    public final Navigator navigator;
    public final RequestConfig analytics;
    public final SettingsReader settingsUseCase;
    public final SharedStateHolder actionProvider;
    public final TitleType titleType;
    public final StateFlow state;
    /** The list's appearance as the settings hold it (the screen reads appearance.value). */
    public final Appearance appearance;
    /**
     * The list's ad cache, its ad source's (analytics: app.db.queries.AnimeVideoQuery, an app.ads.AdRequestHolder), which the list's
     * ad rows read and fill through QualifyingHandler.
     */
    public final Map<String, Object> ads;

    public TitleViewModel(
            Navigator navigator,
            RequestConfig titleRepository,
            SettingsReader settingsUseCase,
            RequestConfig analytics,
            MonetizationConfig monetizationConfig,
            SharedStateHolder actionProvider,
            ValueHolder params,
            TitleType titleType) {
        super(params);
        // Fails fast, naming the parameter, if any of these four is null.
        Intrinsics.checkNotNullParameter(settingsUseCase, "settingsUseCase");
        Intrinsics.checkNotNullParameter(monetizationConfig, "monetizationConfig");
        Intrinsics.checkNotNullParameter(actionProvider, "actionProvider");
        Intrinsics.checkNotNullParameter(titleType, "titleType");
        this.navigator = navigator;
        this.titleRepository = titleRepository;
        this.settingsUseCase = settingsUseCase;
        this.analytics = analytics;
        this.monetizationConfig = monetizationConfig;
        this.actionProvider = actionProvider;
        this.titleType = titleType;
        this.appearance = new Appearance(settingsUseCase);
        this.ads = ((AdRequestHolder) analytics.source).getAds();
        SourceFlow source = getSource();
        // The store's state as the list's queries (StepCollector step 20: app.titleinfo.RoutingCollector's
        // mode 19): only a state with site, sort and filters gives queries; a missing search text is empty.
        Flow flow = new StepCollector(source, 20);
        // The list flow goes through emitter variant 0 (a Pager per queries); the latest pager's
        // pages (DownloadFlowLambda kind 12) go through variant 1 below.
        Flow combinedFlow = FlowKt.transformLatest(
                // The same queries again (a state that changed elsewhere) keep the current pager.
                new FlowCollectorWrapper(FlowKt.distinctUntilChanged(flow), this, 0),
                new DownloadFlowLambda(12, null)
        );
        FlowCollectorWrapper wrappedFlow = new FlowCollectorWrapper(combinedFlow, this, 1);
        // (RetryAfterDelay(2, null) and SharingPolicy/CounterSource: kotlinx's retry(1) with
        // retryAfterDelay as its predicate.)
        Flow retried = FlowKt.retry(wrappedFlow, 1L, (error, continuation) -> RetryAfterDelayKt.retryAfterDelay(error, continuation));
        // State starts as MainItems with an empty paging flow and the default empty and error
        // states. Collectors therefore get a value before the first load completes.
        // (MainItems/InitialPagingFlow: PagingData.empty(); d_2.k: cachedIn; StartPolicy: Eagerly.)
        this.state = FlowKt.stateIn(
                CachedPagingDataKt.cachedIn(retried, ViewModelKt.scopeOf(this)),
                ViewModelKt.scopeOf(this),
                SharingStarted.Companion.getEagerly(),
                PagingData.Companion.empty()
        );
        // Each state value from actionProvider is passed to accept for as long as the view model's
        // scope is alive.
        CoroutineUtils.launchIn(
                CoroutineUtils.combineWith(
                        (action, continuation) -> new AnimeListActionInvoker(this).invoke((app.list.event.ClickAction) action, (kotlin.coroutines.Continuation<? super Unit>) continuation),
                        actionProvider.state
                ),
                ViewModelKt.scopeOf(this)
        );
    }

    public final com.yandex.mobile.ads.nativeads.NativeAd getNativeAd(String id) {
        Object ad = ads.get(id);
        return ad instanceof com.yandex.mobile.ads.nativeads.NativeAd ? (com.yandex.mobile.ads.nativeads.NativeAd) ad : null;
    }

    public final com.my.target.nativeads.NativeAd getMyTargetNativeAd(String id) {
        Object ad = ads.get("mt_" + id);
        return ad instanceof com.my.target.nativeads.NativeAd ? (com.my.target.nativeads.NativeAd) ad : null;
    }

    public final void onAdLoaded(String id, com.yandex.mobile.ads.nativeads.NativeAd ad) {
        ads.put(id, ad);
    }

    public final void onMyTargetAdLoaded(String id, com.my.target.nativeads.NativeAd ad) {
        ads.put("mt_" + id, ad);
    }

    /**
     * The catalogue's appearance button: the other appearance, saved where the settings read it (as
     * the settings screen's AppearanceEffect saves it), then handed to the screen.
     */
    public final void onAppearanceClick() {
        AppearanceType next = appearance.getValue() == AppearanceType.GRID ? AppearanceType.LINEAR : AppearanceType.GRID;
        ((SiteSettings) settingsUseCase.store).prefs.putString2("appearanceType", next.name());
        appearance.switched.tryEmit(next);
    }

    /** The saved appearance type and the settings it is read from. */
    public static final class Appearance {
        public final SettingsReader repository;
        /** Each appearance the button saves (the screen builds its view again on it). */
        public final MutableSharedFlow<AppearanceType> switched = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

        public Appearance(SettingsReader repository) {
            this.repository = repository;
        }

        public AppearanceType getValue() {
            return repository.getAppearanceType();
        }
    }
}
