/*
 * Singleton migration from schema 20250519 to 20250721 whose whole behaviour is inherited from
 * SiteUrlMigration.
 */
package app.migrations;

public final class Migration20250519To20250721 extends SiteUrlMigration {
    public static final Migration20250519To20250721 INSTANCE = new Migration20250519To20250721(20250519, 20250721);

    public Migration20250519To20250721(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
