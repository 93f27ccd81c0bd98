/*
 * Singleton migration from schema 20220427 to 20240502 whose whole behaviour is inherited from
 * SiteUrlMigration.
 */
package app.migrations;

public final class Migration20220427To20240502 extends SiteUrlMigration {
    public static final Migration20220427To20240502 INSTANCE = new Migration20220427To20240502(20220427, 20240502);

    public Migration20220427To20240502(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
