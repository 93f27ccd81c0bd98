package app.migrations;

/**
 * Adds nothing new. It starts at the version where the previous step ends.
 */
public final class SiteUrlMigration20250315 extends SiteUrlMigration {

    public static final SiteUrlMigration20250315 instance = new SiteUrlMigration20250315(20250315, 20250401);
    /** The step under the name the DI's database case adds it by. */
    public static final SiteUrlMigration20250315 INSTANCE = instance;

    public SiteUrlMigration20250315(int from, int to) {
        super(from, to);
    }

}
