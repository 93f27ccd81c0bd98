package app.migrations;

/**
 * Adds nothing new. Its version pair starts the chain of url steps.
 */
public final class SiteUrlMigration20250203 extends SiteUrlMigration {

    public static final SiteUrlMigration20250203 instance = new SiteUrlMigration20250203(20250203, 20250223);
    /** The step under the name the DI's database case adds it by. */
    public static final SiteUrlMigration20250203 INSTANCE = instance;

    public SiteUrlMigration20250203(int from, int to) {
        super(from, to);
    }

}
