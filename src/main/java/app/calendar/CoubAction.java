package app.calendar;

/**
 * Marker type for the coub feed's effects, which the state reducer folds into CalendarDetailsState.
 * It declares no members.
 */
public interface CoubAction {
}
