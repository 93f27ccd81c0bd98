package app.titles5;

import app.library.RemoteConfigReader;
import app.library.SiteServiceFactory;

import app.playlist2.RemoteConfigRepository;
import app.playlist2.SiteServiceSource;

public final class DataSourcePair {
    public final RemoteConfigRepository primary;
    public final SiteServiceSource secondary;

    /**
     * The reader and the factory are stored as given, typed as their source interfaces.
     */
    public DataSourcePair(RemoteConfigReader primary, SiteServiceFactory secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /** The secondary source under the name the catalogue's notices read it by (NotificationDismissFlow). */
    public final SiteServiceSource getSiteServiceFactory() {
        return secondary;
    }
}
