package app.migrations;

/**
 * Adds nothing new. It starts at the version where the previous step ends.
 */
public final class SiteUrlMigration20250223 extends SiteUrlMigration {

    public static final SiteUrlMigration20250223 instance = new SiteUrlMigration20250223(20250223, 20250315);
    /** The step under the name the DI's database case adds it by. */
    public static final SiteUrlMigration20250223 INSTANCE = instance;

    public SiteUrlMigration20250223(int from, int to) {
        super(from, to);
    }

}
