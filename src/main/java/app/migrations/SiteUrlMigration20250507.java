package app.migrations;

/**
 * Adds nothing new. It starts at the version where the previous step ends.
 */
public final class SiteUrlMigration20250507 extends SiteUrlMigration {

    public static final SiteUrlMigration20250507 instance = new SiteUrlMigration20250507(20250507, 20250519);
    /** The step under the name the DI's database case adds it by. */
    public static final SiteUrlMigration20250507 INSTANCE = instance;

    public SiteUrlMigration20250507(int from, int to) {
        super(from, to);
    }

}
