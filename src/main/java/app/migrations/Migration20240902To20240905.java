/*
 * Singleton migration from schema 20240902 to 20240905 whose whole behaviour is inherited from
 * SiteUrlMigration.
 */
package app.migrations;

public final class Migration20240902To20240905 extends SiteUrlMigration {
    public static final Migration20240902To20240905 INSTANCE = new Migration20240902To20240905(20240902, 20240905);

    public Migration20240902To20240905(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
