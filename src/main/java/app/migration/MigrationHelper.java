package app.migration;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.greenrobot.greendao.database.Database;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A static holder only. migrate ignores both the callback and the database. The other members
 * serve DatabaseHelper's table-by-table upgrade of the greenDAO tables.
 */
public final class MigrationHelper  {

  // Set by DatabaseHelper.onUpgrade; when cleared, the DAOs' own drop and create methods are used.
  public static WeakReference<RecreateTablesListener> weakListener;

  public interface RecreateTablesListener {
    void onDropAllTables(Database db, boolean ifExists);

    void onCreateAllTables(Database db, boolean ifNotExists);
  }

  // Does no work after the migration.
  public static void migrate(AutoMigrationSpec inner, @NonNull SupportSQLiteDatabase db) {
  }

  /**
   * Whether a table of that name exists, looked up among the temporary tables when isTemp.
   */
  public static boolean tableExists(Database db, boolean isTemp, String tableName) {
    String master = isTemp ? "sqlite_temp_master" : "sqlite_master";
    Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = ? AND name = ?",
        new String[]{"table", tableName});
    try {
      return cursor.moveToFirst() && cursor.getInt(0) > 0;
    } finally {
      cursor.close();
    }
  }

  /**
   * Calls the static method of that name, taking (Database, boolean), on each DAO class.
   */
  public static void invokeDaoMethod(Database db, String methodName, boolean flag, Class... daoClasses) {
    for (Class daoClass : daoClasses) {
      try {
        Method method = daoClass.getDeclaredMethod(methodName, Database.class, boolean.class);
        method.invoke(null, db, flag);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(daoClass.getName() + "." + methodName, e);
      }
    }
  }

  /**
   * One column of a table as SQLite describes it. Two columns are equal when their names are.
   */
  public static class TableInfo {
    public String name;
    public boolean notNull;
    public String defaultValue;

    @Override
    public boolean equals(Object o) {
      return o instanceof TableInfo && name.equals(((TableInfo) o).name);
    }

    @Override
    public int hashCode() {
      return name.hashCode();
    }

    public static List<TableInfo> getTableInfo(Database db, String tableName) {
      List<TableInfo> infos = new ArrayList<>();
      Cursor cursor = db.rawQuery("PRAGMA table_info(`" + tableName + "`)", null);
      try {
        while (cursor.moveToNext()) {
          TableInfo info = new TableInfo();
          info.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
          info.notNull = cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) == 1;
          info.defaultValue = cursor.getString(cursor.getColumnIndexOrThrow("dflt_value"));
          infos.add(info);
        }
      } finally {
        cursor.close();
      }
      return infos;
    }
  }
}
