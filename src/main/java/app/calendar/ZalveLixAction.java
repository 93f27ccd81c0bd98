package app.calendar;

/**
 * Marker type for the user actions of the coub feed (ZalveLix) screen: the reducer's input.
 * It declares no members.
 */
public interface ZalveLixAction {
}
