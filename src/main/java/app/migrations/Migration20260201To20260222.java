/*
 * Singleton migration from schema 20260201 to 20260222 whose whole behaviour is inherited from
 * SiteUrlMigration.
 */
package app.migrations;

public final class Migration20260201To20260222 extends SiteUrlMigration {
    public static final Migration20260201To20260222 INSTANCE = new Migration20260201To20260222(20260201, 20260222);

    public Migration20260201To20260222(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
