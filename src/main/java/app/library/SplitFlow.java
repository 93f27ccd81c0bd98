/*
 * Wraps an upstream Flow so that collecting it collects the upstream into a SelectionCollector
 * built from the downstream collector, the repository and a mode number. The variant fixed at
 * construction selects that mode: 0, 1 and 2 are passed on unchanged, and any other value becomes
 * 3. collect returns the upstream's COROUTINE_SUSPENDED marker as it is, so suspension propagates,
 * and returns Unit otherwise.
 */
package app.library;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SplitFlow implements Flow {

  public final int variant;
  public final Flow upstream;
  public final AnimeInfoRepositoryImpl repository;

  public SplitFlow(Flow flow, AnimeInfoRepositoryImpl animeInfoRepositoryImpl, int i) {
    variant = i;
    upstream = flow;
    repository = animeInfoRepositoryImpl;
  }

  @Override
  public final Object collect(FlowCollector flowCollector, Continuation continuation) {
    Unit unit = Unit.INSTANCE;
    int variant = this.variant;
    Flow upstream = this.upstream;
    AnimeInfoRepositoryImpl animeInfoRepositoryImpl = this.repository;
    // Each collect call builds a new SelectionCollector, so no collector object is shared between
    // collections.
    switch (variant) {
      case 0 -> {
        Object collect = upstream.collect(new SelectionCollector(flowCollector, animeInfoRepositoryImpl, 0), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
      }
      case 1 -> {
        Object collect2 = upstream.collect(new SelectionCollector(flowCollector, animeInfoRepositoryImpl, 1), continuation);
        return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
      }
      case 2 -> {
        Object collect3 = upstream.collect(new SelectionCollector(flowCollector, animeInfoRepositoryImpl, 2), continuation);
        return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : unit;
      }
      // This branch covers every other variant, for example 7 or -1, and both map to mode 3.
      default -> {
        Object collect4 = upstream.collect(new SelectionCollector(flowCollector, animeInfoRepositoryImpl, 3), continuation);
        return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : unit;
      }
    }
  }
}
