/*
 * Continuation for RoutingCollector.emit. On resume it keeps the value in result, sets the top bit
 * of label, and re-enters emit with null and itself.
 */
package app.reader;

import app.titleinfo.RoutingCollector;

public final class FlowCollectContinuationAlt extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public FlowCollectContinuationAlt(RoutingCollector instance, b7.e_2 handler)
	{
		super(handler);
		this.flow = instance;
	}

	@Override
	public final Object invokeSuspend(Object p0)
	{
		this.result = p0;
		int n = this.label;
		int n2 = n | 0x80000000;
		this.label = n2;
		RoutingCollector routingCollector = this.flow;
		return routingCollector.emit(null, this);
	}

	public Object result;
	public int label;

	public final RoutingCollector flow;
}
