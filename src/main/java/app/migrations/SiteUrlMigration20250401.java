package app.migrations;

/**
 * Adds nothing new. It starts at the version where the previous step ends.
 */
public final class SiteUrlMigration20250401 extends SiteUrlMigration {

    public static final SiteUrlMigration20250401 instance = new SiteUrlMigration20250401(20250401, 20250403);
    /** The step under the name the DI's database case adds it by. */
    public static final SiteUrlMigration20250401 INSTANCE = instance;

    public SiteUrlMigration20250401(int from, int to) {
        super(from, to);
    }

}
