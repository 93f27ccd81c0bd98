/*
 * Builds a cold flow for one of two sources chosen by the constructor: grouped calendar items
 * (kind 0) or an ad config bundle (kind 1). Each produce call returns a new ColdFlow whose emitter
 * is given this factory, so the stored source is read again on every collection.
 */
package app.calendar2;

import fenbevel.EmitLoadingCoroutineKt;

import flows.ColdFlow;
import kotlinx.coroutines.flow.Flow;

import app.monetization2.AdConfigBundle;

import flow.FlowProducer;

import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems;

public final class GroupedCalendarFlowFactory implements FlowProducer {
    public final int kind;

    public final Object source;


    public GroupedCalendarFlowFactory(GroupedCalendarItems groupedCalendarItems) {
        kind = 0;
        source = groupedCalendarItems;
    }


    // The stories' source (kind 1).
    public GroupedCalendarFlowFactory(AdConfigBundle adConfigBundle) {
        kind = 1;
        source = adConfigBundle;
    }


    @Override
    public final Flow produce() {
        // Any kind other than 0 takes the default branch.
        switch (kind) {
            case 0:
                // The page's calendar (PageEntry is LoadedItemsEmitter, which reads this factory).
                return new ColdFlow((collector, continuation) -> new LoadedItemsEmitter(this).emit((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation));
            default:
                // The stories' first page (emitLoading reads this factory's bundle).
                return new ColdFlow((collector, continuation) -> EmitLoadingCoroutineKt.emitLoading((kotlinx.coroutines.flow.FlowCollector) collector, this, (kotlin.coroutines.Continuation) continuation));
        }
    }

}
