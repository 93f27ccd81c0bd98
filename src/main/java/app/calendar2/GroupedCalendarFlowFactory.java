package app.calendar2;

import fenbevel.EmitLoadingCoroutine;

import flows.ColdFlow;
import app.flows.DataFlow;

import app.monetization2.AdConfigBundle;

import flow.FlowProducer;

import ru.bramemex.aniblast.domain.models.shikimori.GroupedCalendarItems;

/**
 * Kind 0 holds GroupedCalendarItems and kind 1 an AdConfigBundle. Each produce call returns a new
 * cold flow.
 */
public final class GroupedCalendarFlowFactory implements FlowProducer {
    public final int kind;

    public final Object source;


    public GroupedCalendarFlowFactory(GroupedCalendarItems groupedCalendarItems) {
        kind = 0;
        source = groupedCalendarItems;
    }


    public GroupedCalendarFlowFactory(AdConfigBundle adConfigBundle) {
        kind = 1;
        source = adConfigBundle;
    }


    @Override
    public final DataFlow produce() {
        // Any kind other than 0 falls through to the loading-emit flow.
        switch (kind) {
            case 0:
                return new ColdFlow(new PageEntry(this, null));
            default:
                return new ColdFlow(new EmitLoadingCoroutine(this, null));
        }
    }

}
