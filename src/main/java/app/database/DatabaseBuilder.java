package app.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/**
 * Room's database builder as the DI's database case drives it (ProviderFactory case 4, through
 * V4.a0_2.n): migrations added one at a time and two flags that build() hands on, requireMigration
 * false for a destructive migration where no path of migrations leads, and
 * allowDestructiveMigrationOnDowngrade for the same on a downgrade.
 */
public final class DatabaseBuilder<T extends RoomDatabase> {
    private final RoomDatabase.Builder<T> builder;
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;

    public DatabaseBuilder(RoomDatabase.Builder<T> builder) {
        this.builder = builder;
    }

    public final void addMigration(Migration migration) {
        builder.addMigrations(migration);
    }

    public final T build() {
        if (!requireMigration) {
            builder.fallbackToDestructiveMigration();
        }
        if (allowDestructiveMigrationOnDowngrade) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        return builder.build();
    }
}
