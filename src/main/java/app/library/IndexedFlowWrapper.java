package app.library;

public final class IndexedFlowWrapper implements x7.k_2 {

    public final int index;
    public final x7.k_2 upstream;
    public final MangaRepositoryImpl repository;

    public IndexedFlowWrapper(x7.k_2 flow, MangaRepositoryImpl mangarepositoryimpl, int i) {
        index = i;
        upstream = flow;
        repository = mangarepositoryimpl;
    }

    @Override
    public final Object a(x7.l_2 flowcollector, kotlin.coroutines.Continuation continuation) {
        MappingFlowCollector mappingflowcollector;
        Object obj = X6.x_2.a;
        // Index 0 selects mode 0. Every other index, such as 3 or -1, selects mode 1.
        switch (index) {
            default:
                mappingflowcollector = new MappingFlowCollector(flowcollector, repository, 1);
                break;

            case 0:
                mappingflowcollector = new MappingFlowCollector(flowcollector, repository, 0);
                break;
        }
        Object collected = upstream.a(mappingflowcollector, continuation);
        // The suspension marker is passed through unchanged. Any other upstream result is replaced
        // by obj, so callers see only these two values.
        if (collected != c7.a_2.COROUTINE_SUSPENDED)
            collected = obj;
        return collected;
    }
}
