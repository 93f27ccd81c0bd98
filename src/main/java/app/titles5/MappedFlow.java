/*
 * Adapts an upstream flow by routing each collection through one of two collectors built around
 * the downstream collector and the repository.
 */
package app.titles5;

// (e_2: Kotlin's Continuation; a_2: the coroutine intrinsics; k_2 and l_2: kotlinx's Flow and FlowCollector)
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import X6.x_2;

/**
 * Flow that collects the upstream flow through a title collector picked by the variant.
 */
public final class MappedFlow implements Flow {
    /**
     * 0 selects DownloadedTitleMapCollector. Any other value selects DownloadedTitleListCollector.
     */
    public final int variant;
    public final Flow source;
    public final DownloadRepositoryImpl repository;

    public MappedFlow(Flow source, DownloadRepositoryImpl repository, int index) {
        this.variant = index;
        this.source = source;
        this.repository = repository;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit = x_2.a;
        int i = this.variant;
        Flow source = this.source;
        DownloadRepositoryImpl repository = this.repository;
        switch (i) {
            case 0:
                {
                    Object result = source.collect(new DownloadedTitleMapCollector(flowCollector, repository), continuation);
                    // If the upstream suspended, the suspension marker is passed up so the caller
                    // suspends too. Otherwise x_2.a is returned once collection completes.
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            // Every variant other than 0 ends up here, including negative ones.
            default:
                {
                    Object result = source.collect(new DownloadedTitleListCollector(flowCollector, repository), continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
        }
    }
}
