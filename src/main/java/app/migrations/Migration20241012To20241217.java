/*
 * Singleton migration from schema 20241012 to 20241217 whose whole behaviour is inherited from
 * SiteUrlMigration.
 */
package app.migrations;

public final class Migration20241012To20241217 extends SiteUrlMigration {
    public static final Migration20241012To20241217 INSTANCE = new Migration20241012To20241217(20241012, 20241217);

    public Migration20241012To20241217(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
