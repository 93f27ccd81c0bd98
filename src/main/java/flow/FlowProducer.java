/*
 * Single-method interface for objects that build a Flow on demand.
 */
package flow;

import kotlinx.coroutines.flow.Flow;

public interface FlowProducer {
    Flow produce();
}
