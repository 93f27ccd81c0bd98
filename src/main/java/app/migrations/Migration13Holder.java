/*
 * Holds one shared G_2, built with 13 at class initialization.
 */
package app.migrations;

import T1.G_2;

public abstract class Migration13Holder {
    public static final G_2 migration;

    static {
        migration = new G_2(13);
    }
}
