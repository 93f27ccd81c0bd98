/*
 * Binds FragmentContextWrapper to the calendar's intent, UI state and one-time event types, and
 * hands the StatsCollector to the superclass.
 */
package app.ui2;

import app.calendar.internal.CalendarDetailsOneTimeEvent;
import app.calendar.internal.CalendarIntent;
import base.FragmentContextWrapper;
import calendarstore.CalendarUiState;
import base.StatsCollector;

public final class FragmentWrapper extends FragmentContextWrapper<CalendarIntent, CalendarUiState, CalendarDetailsOneTimeEvent> {
  public FragmentWrapper(StatsCollector sc) {
    super(sc);
  }
}
