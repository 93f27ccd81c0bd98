/*
 * Turns a click on part of a calendar group row into an action object and pushes it to the group's
 * shared action holder. The action code picks between an item click carrying the group's shown
 * entry and a more click carrying the whole group. Both read the group item captured at
 * construction, so a new listener is needed whenever the row binds a different item.
 */
package app.calendar.ui;

import android.view.View;

import app.calendar.flows.SharedStateHolder;
import app.list.event.CalendarItemClickAction;
import app.list.event.CalendarMoreClickAction;

import kotlin.jvm.internal.Intrinsics;

import ru.bramemex.aniblast.domain.models.shikimori.AnimeCalendarItem;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final CalendarGroupItem groupItem;

    public ActionClickListener(CalendarGroupItem groupItem, int action) {
        this.action = action;
        this.groupItem = groupItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        CalendarGroupItem groupItem = this.groupItem;
        // 0 opens the shown item, anything else opens the whole group.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(groupItem, "this$0");
                AnimeCalendarItem animeCalendarItem = groupItem.item;
                // With no shown entry the click emits nothing; the group-wide action in the other
                // branch does not depend on the entry.
                if (animeCalendarItem != null) {
                    CalendarItemClickAction calendarItemClickAction = new CalendarItemClickAction(animeCalendarItem);
                    SharedStateHolder actionProvider = groupItem.actionProvider;
                    actionProvider.scope.tryEmit(calendarItemClickAction);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(groupItem, "this$0");
                CalendarMoreClickAction calendarMoreClickAction = new CalendarMoreClickAction(groupItem.group);
                SharedStateHolder actionProvider2 = groupItem.actionProvider;
                actionProvider2.scope.tryEmit(calendarMoreClickAction);
                return;
        }
    }
}
