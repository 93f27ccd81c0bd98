package app.flows;

import app.calendar.flows.SharedStateHolder;
import app.core.Navigator;
import kotlin.jvm.internal.Intrinsics;
import app.paging.DownloadFlowLambda;
import app.paging.InitialPagingFlow;
import app.paging.MainItems;
import app.paging.PagingEventHandler;
import app.pipeline.NamedValue;
import app.player.sources.StepCollector;
import app.titles5.SettingsReader;
import app.view2.ViewModelKt;
import base.BaseViewModel;
import kotlin.collections.EmptyList;
import config.RequestConfig;
import app.coroutines.CoroutineUtils;
import derived.DerivedFlow;
import flow.CounterSource;
import kotlinx.coroutines.flow.Flow;
import flow.SharingPolicy;
import flow.SourceFlow;
import flow.StartPolicy;
import kotlinx.coroutines.flow.StateFlow;
import ru.bramemex.aniblast.advertising.models.MonetizationConfig;
import ru.bramemex.aniblast.domain.models.TitleType;
import state.StateUpdater;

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

    public TitleViewModel(
            Navigator navigator,
            RequestConfig titleRepository,
            SettingsReader settingsUseCase,
            RequestConfig analytics,
            MonetizationConfig monetizationConfig,
            SharedStateHolder actionProvider,
            NamedValue params,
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
        SourceFlow source = getSource();
        Flow flow = CoroutineUtils.toFlow(
                new StepCollector(source, 20)
        );
        // The list flow goes through emitter variant 0 and is combined with a download flow. The
        // combination goes through variant 1 below.
        DerivedFlow combinedFlow = CoroutineUtils.combineFlows(
                new FlowCollectorWrapper(flow, this, 0),
                new DownloadFlowLambda(12, null)
        );
        FlowCollectorWrapper wrappedFlow = new FlowCollectorWrapper(combinedFlow, this, 1);
        RetryAfterDelay retryAfterDelay = new RetryAfterDelay(2, null);
        SharingPolicy sharingPolicy = new SharingPolicy(1L, retryAfterDelay, null);
        // State starts as MainItems with an empty paging flow and the default empty and error
        // states. Collectors therefore get a value before the first load completes.
        this.state = CoroutineUtils.stateIn(
                com.bumptech.glide.d_2.k(
                        StateUpdater.toStateFlow(new CounterSource(wrappedFlow, sharingPolicy)),
                        ViewModelKt.scopeOf(this)
                ),
                ViewModelKt.scopeOf(this),
                StartPolicy.INSTANCE,
                new MainItems(
                        CoroutineUtils.pagingFlow(
                                new InitialPagingFlow(EmptyList.INSTANCE, null, null)
                        ),
                        MainItems.emptyState,
                        MainItems.errorState,
                        PagingEventHandler.defaultHandler
                )
        );
        // Each state value from actionProvider is passed to accept for as long as the view model's
        // scope is alive.
        CoroutineUtils.launchCollect(
                CoroutineUtils.combineWith(
                        new AcceptActionReference(2, this, TitleViewModel.class, "accept", "accept(Ljava/lang/Object;)V", 4),
                        actionProvider.state
                ),
                ViewModelKt.scopeOf(this)
        );
    }

}
