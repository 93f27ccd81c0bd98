package app.calendar2;

// import fenbevel.EmitLoadingCoroutine; (joins with kind 1)

import flows.ColdFlow;
import kotlinx.coroutines.flow.Flow;

// import app.monetization2.AdConfigBundle; (joins with kind 1)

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


    // the stories' kind 1 joins when app.monetization2.AdConfigBundle and fenbevel's EmitLoadingCoroutine are in the build:
    // public GroupedCalendarFlowFactory(AdConfigBundle adConfigBundle) {
    //     kind = 1;
    //     source = adConfigBundle;
    // }


    @Override
    public final Flow produce() {
        // Any kind other than 0 falls through to the loading-emit flow.
        switch (kind) {
            case 0:
                // The page's calendar (PageEntry is LoadedItemsEmitter, which reads this factory).
                return new ColdFlow((collector, continuation) -> new LoadedItemsEmitter(this).emit((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation));
            default:
                // return new ColdFlow(new EmitLoadingCoroutine(this, null)); (kind 1, held back)
                throw new AssertionError(kind);
        }
    }

}
