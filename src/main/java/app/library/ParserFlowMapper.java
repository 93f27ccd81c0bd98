package app.library;

// import android.support.v4.media.PlaylistController; (variants 0 and 2)
import w7.FlowSink;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
// import app.flow.TypedResultFlow; (variants 0 and 2)
import app.titles.ParserCall;
import app.titles.TitleScreenDeps;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
// import ru.bramemex.aniblast.domain.models.Episode; (variants 0 and 2)
// import ru.bramemex.aniblast.domain.models.TitleType; (variants 0 and 2)

/**
 * One Flow wrapper for three mappings; variant picks the collector and fixes which types first and
 * second must have.
 */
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
      // first and second are cast per variant, so a mismatched pair throws ClassCastException on
      // collect. Any variant other than 0 or 1 takes the default branch.
      switch (this.variant) {
      // variants 0 and 2 (the lists' store's and the player's) collect through app.flow.TypedResultFlow (kinds 3 and 5), an R8
      // collector hub whose bodies stand in no first-commit file (only its frames: app.library.EmitStateE2,
      // app.coroutines.ContinuationState); no file builds a ParserFlowMapper of these variants:
      // case 0: {
      //    Object outcome = this.source.collect(new TypedResultFlow(collector, (ImageCacheRepository) this.first, (TitleType) this.second, 3), completion);
      //    // The suspension marker is passed up so the caller suspends too; otherwise collect
      //    // completes with Unit.
      //    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
      // }
      case 1: {
         Object outcome = this.source.collect(new ParserCall(collector, (FlowSink) this.first, (TitleScreenDeps) this.second), completion);
         return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
      }
      // default: {
      //    Object outcome = this.source.collect(new TypedResultFlow(collector, (Episode) this.first, (PlaylistController) this.second, 5), completion);
      //    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
      // }
      default:
         throw new AssertionError(this.variant);
      }
   }
}
