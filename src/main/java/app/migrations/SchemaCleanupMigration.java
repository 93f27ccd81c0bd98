/*
 * Single shared G_2 subclass whose a hook hands its c_2 argument to b_2.s0.
 */
package app.migrations;

import C1.G_2;
import H1.c_2;
import J1.b_2;

public final class SchemaCleanupMigration extends G_2 {

    public static final SchemaCleanupMigration instance = new SchemaCleanupMigration();

    @Override
    public final void a(c_2 db) {
        b_2.s0(db);
    }
}
