/*
 * Singleton migration from schema 20250721 to 20260201 whose whole behaviour is inherited from
 * SiteUrlMigration.
 */
package app.migrations;

public final class Migration20250721To20260201 extends SiteUrlMigration {
    public static final Migration20250721To20260201 INSTANCE = new Migration20250721To20260201(20250721, 20260201);

    public Migration20250721To20260201(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
