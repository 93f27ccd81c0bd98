package app.titles5;

import app.coroutines.context.e_2;
import coroutine.core.a_2;
import x7.k_2;
import x7.l_2;
import X6.x_2;

/**
 * Flow that collects the upstream flow through a title collector picked by the variant.
 */
public final class MappedFlow implements k_2 {
    public final int variant;
    public final k_2 source;
    public final DownloadRepositoryImpl repository;

    public MappedFlow(k_2 source, DownloadRepositoryImpl repository, int index) {
        this.variant = index;
        this.source = source;
        this.repository = repository;
    }

    @Override
    public final Object a(l_2 flowCollector, e_2 continuation) {
        Object unit = x_2.a;
        int i = this.variant;
        k_2 source = this.source;
        DownloadRepositoryImpl repository = this.repository;
        // Variant 0 wraps the collector in DownloadedTitleMapCollector; any other value uses
        // DownloadedTitleListCollector.
        switch (i) {
            case 0:
                {
                    Object result = source.a(new DownloadedTitleMapCollector(flowCollector, repository), continuation);
                    // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends; any
                    // completed result is reported as unit.
                    return result == a_2.COROUTINE_SUSPENDED ? result : unit;
                }
            default:
                {
                    Object result = source.a(new DownloadedTitleListCollector(flowCollector, repository), continuation);
                    return result == a_2.COROUTINE_SUSPENDED ? result : unit;
                }
        }
    }
}
