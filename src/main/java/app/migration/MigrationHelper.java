package app.migration;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationCallback;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A static holder only. migrate ignores both the callback and the database.
 */
public final class MigrationHelper  {

  // Does no work after the migration.
  public static void migrate(AutoMigrationCallback inner, @NonNull SupportSQLiteDatabase db) {
  }
}
