package app.di;

/**
 * the lists manage screen's source factory (ComponentRefC1, id 58, a ListsManageSourceFactory) under the name
 * app.ui.player.InjectableFragment asks the activity component for it by. It stood nowhere; written
 * from that base.
 */
public interface ItemFactory {
}
