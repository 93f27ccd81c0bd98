/*
 * Adapts an upstream flow to the Flow interface by handing collection to one of two collectAt
 * helpers, picked by step. Step 0 goes to Utils.collectAt with index 29, steps 1 to 28 go to
 * CollectionUtils.collectAt with index step minus 1, and any other step, negative or above 28,
 * goes to CollectionUtils.collectAt with index 28. The collector, upstream and continuation are
 * passed through unchanged, and whatever the helper returns is reduced to either the suspension
 * marker or Unit.
 */
package app.player.sources;

import app.calendar.flows.Utils;
import app.flows.CollectionUtils;

// Collects the upstream flow through a helper chosen by the step index.
public final class StepCollector implements kotlinx.coroutines.flow.Flow {
  /**
   * Fixed at construction and the only input that decides which helper runs and with which index.
   */
  public final int step;
  /**
   * Passed to the helper on every collect call, so collecting twice runs the helper twice against
   * the same upstream.
   */
  public final kotlinx.coroutines.flow.Flow upstream;

  public StepCollector(kotlinx.coroutines.flow.Flow upstream, int step) {
    this.step = step;
    this.upstream = upstream;
  }

  @Override
  public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
    // Returned in place of any result that is not the suspension marker, so a collection that
    // finishes without suspending yields Unit to its caller.
    Object unit = kotlin.Unit.INSTANCE;
    switch (this.step) {
      // Only step 0 uses Utils rather than CollectionUtils, and its index 29 lies outside the 0 to
      // 28 range that the other branches pass.
      case 0: {
        Object result = Utils.collectAt(collector, 29, upstream, continuation);
        // If the helper suspends, its COROUTINE_SUSPENDED result is handed back so the caller
        // suspends too; otherwise the helper's own value is dropped.
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 1: {
        // From here each index is step minus 1: step 1 passes 0, step 2 passes 1, and so on.
        Object result = CollectionUtils.collectAt(collector, 0, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 2: {
        Object result = CollectionUtils.collectAt(collector, 1, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 3: {
        Object result = CollectionUtils.collectAt(collector, 2, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 4: {
        Object result = CollectionUtils.collectAt(collector, 3, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 5: {
        Object result = CollectionUtils.collectAt(collector, 4, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 6: {
        Object result = CollectionUtils.collectAt(collector, 5, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 7: {
        Object result = CollectionUtils.collectAt(collector, 6, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 8: {
        // For example, step 8 passes index 7.
        Object result = CollectionUtils.collectAt(collector, 7, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 9: {
        Object result = CollectionUtils.collectAt(collector, 8, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 10: {
        Object result = CollectionUtils.collectAt(collector, 9, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 11: {
        Object result = CollectionUtils.collectAt(collector, 10, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 12: {
        Object result = CollectionUtils.collectAt(collector, 11, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 13: {
        Object result = CollectionUtils.collectAt(collector, 12, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 14: {
        Object result = CollectionUtils.collectAt(collector, 13, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 15: {
        Object result = CollectionUtils.collectAt(collector, 14, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 16: {
        Object result = CollectionUtils.collectAt(collector, 15, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 17: {
        Object result = CollectionUtils.collectAt(collector, 16, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 18: {
        Object result = CollectionUtils.collectAt(collector, 17, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 19: {
        Object result = CollectionUtils.collectAt(collector, 18, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 20: {
        // Step 20 passes 19, following the same offset.
        Object result = CollectionUtils.collectAt(collector, 19, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 21: {
        Object result = CollectionUtils.collectAt(collector, 20, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 22: {
        Object result = CollectionUtils.collectAt(collector, 21, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 23: {
        Object result = CollectionUtils.collectAt(collector, 22, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 24: {
        Object result = CollectionUtils.collectAt(collector, 23, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 25: {
        Object result = CollectionUtils.collectAt(collector, 24, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 26: {
        Object result = CollectionUtils.collectAt(collector, 25, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 27: {
        Object result = CollectionUtils.collectAt(collector, 26, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      case 28: {
        // Last explicit case: step 28 passes 27, so index 28 is reached only through default.
        Object result = CollectionUtils.collectAt(collector, 27, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
      // Catches every step not listed above, including negatives and values above 28; step 29 and
      // step -1 both pass index 28.
      default: {
        Object result = CollectionUtils.collectAt(collector, 28, upstream, continuation);
        return result == c7.a_2.COROUTINE_SUSPENDED ? result : unit;
      }
    }
  }
}
