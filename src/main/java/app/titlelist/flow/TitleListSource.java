package app.titlelist.flow;

/**
 * The catalogue's feed (app.calendar.flows.TitleFeed) under the name ScreenViewModelFactory case 10
 * gives what SwitchingProvider.create builds for the store's source and its loader. It stood nowhere;
 * written from that case.
 */
public interface TitleListSource {
}
