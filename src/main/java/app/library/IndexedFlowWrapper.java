/*
 * A Flow that collects its upstream through a MappingFlowCollector wrapping the downstream
 * collector and the repository. It returns Unit unless collection suspends, in which case it
 * returns the suspension marker.
 */
package app.library;

public final class IndexedFlowWrapper implements kotlinx.coroutines.flow.Flow {

    public final int index;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final MangaRepositoryImpl repository;

    public IndexedFlowWrapper(kotlinx.coroutines.flow.Flow flow, MangaRepositoryImpl mangarepositoryimpl, int i) {
        index = i;
        upstream = flow;
        repository = mangarepositoryimpl;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowcollector, kotlin.coroutines.Continuation continuation) {
        MappingFlowCollector mappingflowcollector;
        Object obj = kotlin.Unit.INSTANCE;
        // Only index 0 gives mode 0; every other value, e.g. 1 or 5, gives mode 1.
        switch (index) {
            default:
                mappingflowcollector = new MappingFlowCollector(flowcollector, repository, 1);
                break;

            case 0:
                mappingflowcollector = new MappingFlowCollector(flowcollector, repository, 0);
                break;
        }
        Object collected = upstream.collect(mappingflowcollector, continuation);
        // Non-suspended results are replaced by Unit.
        if (collected != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED)
            collected = obj;
        return collected;
    }
}
