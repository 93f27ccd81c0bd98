package app.migrations;

/**
 * Adds nothing new. It starts at the version where the previous step ends.
 */
public final class SiteUrlMigration20250403 extends SiteUrlMigration {

    public static final SiteUrlMigration20250403 instance = new SiteUrlMigration20250403(20250403, 20250507);
    /** The step under the name the DI's database case adds it by. */
    public static final SiteUrlMigration20250403 INSTANCE = instance;

    public SiteUrlMigration20250403(int from, int to) {
        super(from, to);
    }

}
