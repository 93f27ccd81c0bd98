package app.di;

/**
 * the lists manage screen's module (EmptyHolderL, id 37, a ListsManageModule) under the name
 * app.ui.player.InjectableFragment asks the activity component for it by. It stood nowhere; written
 * from that base.
 */
public interface FooterFactory {
}
