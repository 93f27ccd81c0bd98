/*
 * Wraps a source Flow so that collecting it runs the source through one of three adapting
 * collectors picked by variant. Each adapter receives the downstream collector plus the two stored
 * objects, cast to the types that variant expects. collect forwards the source's suspension
 * marker, or returns Unit once the source is done. If first and second do not match the variant's
 * types, a ClassCastException is thrown at collect time, not at construction.
 */
package app.library;

import android.support.v4.media.PlaylistController;
import w7.FlowSink;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow.TypedResultFlow;
import app.titles.ParserCall;
import app.titles.TitleScreenDeps;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ru.bramemex.aniblast.domain.models.Episode;
import ru.bramemex.aniblast.domain.models.TitleType;

public final class ParserFlowMapper implements Flow {
   public final int variant;
   public final Flow source;
   public final Object first;
   public final Object second;

   public ParserFlowMapper(Flow source, Object first, Object second, int variant) {
      this.variant = variant;
      this.source = source;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      Object unit = Unit.INSTANCE;
      // Variant 0 and 1 have their own cases, and any other value takes the Episode and
      // PlaylistController path.
      switch (this.variant) {
      case 0: {
         // Casts first to ImageCacheRepository and second to TitleType, and passes 3 to
         // TypedResultFlow.
         Object outcome = this.source.collect(new TypedResultFlow(collector, (ImageCacheRepository) this.first, (TitleType) this.second, 3), completion);
         // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends; any other outcome
         // means the source finished, and Unit is returned.
         return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
      }
      case 1: {
         // Wraps the collector in ParserCall with the stored FlowSink and TitleScreenDeps.
         Object outcome = this.source.collect(new ParserCall(collector, (FlowSink) this.first, (TitleScreenDeps) this.second), completion);
         return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
      }
      default: {
         // Casts first to Episode and second to PlaylistController, and passes 5 to
         // TypedResultFlow.
         Object outcome = this.source.collect(new TypedResultFlow(collector, (Episode) this.first, (PlaylistController) this.second, 5), completion);
         return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
      }
      }
   }
}
