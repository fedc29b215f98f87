/*
 * Upgrades the greenDAO schema for the novel and chapter tables in three ordered phases. Each
 * existing table is first copied into a temporary table, then all tables are dropped and
 * recreated, and finally the columns that the old and new layouts share are copied back. The
 * temporary copies must exist before the drop, and the restore compares their column info with the
 * new tables through MigrationHelper.TableInfo. A listener stored in MigrationHelper.weakListener
 * routes the drop and create steps to DaoMaster, and MigrationHelper.invokeDaoMethod is the
 * fallback.
 */
package app.storage2;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import app.migration.MigrationHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import xyz.jaldedex.myreader.greendao.gen.ChapterBeanDao;
import xyz.jaldedex.myreader.greendao.gen.DaoMaster;
import xyz.jaldedex.myreader.greendao.gen.NovelBeanDao;

public class DatabaseHelper extends DaoMaster.OpenHelper {

    public Context context;

    /**
     * The factory argument is ignored, and null is always passed to the superclass.
     */
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, null);
        this.context = context;
    }


    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Listener that delegates to DaoMaster so every generated table is dropped and recreated
        // together.
        MigrationHelper.RecreateTablesListener listener = new MigrationHelper.RecreateTablesListener() {
            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }

            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }
        };
        Class[] daoClasses = new Class[]{NovelBeanDao.class, ChapterBeanDao.class};
        // Only a weak reference is stored, but the local variable keeps the listener reachable for
        // the rest of this method.
        MigrationHelper.weakListener = new WeakReference<>(listener);

        // 将现有表的数据复制到临时表
        for (int i = 0; i < daoClasses.length; i++) {
            String tempTableName = null;
            DaoConfig config = new DaoConfig(db, daoClasses[i]);
            String tableName = config.tablename;
            // Tables missing from the old database get no temporary copy, so nothing is restored
            // for them later.
            if (MigrationHelper.tableExists(db, false, tableName)) {
                try {
                    tempTableName = config.tablename.concat("_TEMP");
                    db.execSQL("DROP TABLE IF EXISTS " + tempTableName + ";");
                    // The temporary table holds a snapshot of every old row and column. Dropping a
                    // leftover copy first keeps the CREATE from failing.
                    db.execSQL("CREATE TEMPORARY TABLE " + tempTableName + " AS SELECT * FROM `" + tableName + "`;");
                    // 列名列表拼接后未被使用
                    StringBuilder columns = new StringBuilder();
                    for (int j = 0; j < config.allColumns.length; j++) {
                        columns.append(config.allColumns[j]);
                        columns.append(",");
                    }
                    if (columns.length() > 0) {
                        columns.deleteCharAt(columns.length() - 1);
                    }
                } catch (SQLException e) {
                    // A failure is only logged and the upgrade continues, so that table's old rows
                    // are not restored after the drop below.
                    Log.e("MigrationHelper", "\u3010Failed to generate temp table\u3011" + tempTableName, e);
                }
            }
        }

        // 删除并重建所有表
        MigrationHelper.RecreateTablesListener recreateListener = null;
        WeakReference<MigrationHelper.RecreateTablesListener> reference = MigrationHelper.weakListener;
        if (reference != null) {
            recreateListener = reference.get();
        }
        // The drop uses IF EXISTS, while the create passes false, so creation expects the tables
        // to be gone.
        if (recreateListener != null) {
            recreateListener.onDropAllTables(db, true);
            recreateListener.onCreateAllTables(db, false);
        } else {
            // Passes the method names dropTable and createTable, with the DAO classes, to
            // MigrationHelper when no listener is reachable.
            MigrationHelper.invokeDaoMethod(db, "dropTable", true, daoClasses);
            MigrationHelper.invokeDaoMethod(db, "createTable", false, daoClasses);
        }

        // 从临时表恢复数据
        for (int i = 0; i < daoClasses.length; i++) {
            String tableName = new DaoConfig(db, daoClasses[i]).tablename;
            String tempTableName = tableName.concat("_TEMP");
            if (MigrationHelper.tableExists(db, true, tempTableName)) {
                try {
                    List newInfos = MigrationHelper.TableInfo.getTableInfo(db, tableName);
                    List tempInfos = MigrationHelper.TableInfo.getTableInfo(db, tempTableName);
                    ArrayList<String> selectColumns = new ArrayList<>(newInfos.size());
                    ArrayList<String> intoColumns = new ArrayList<>(newInfos.size());
                    // Columns found in both layouts are copied under the same name, and the match
                    // relies on TableInfo equality.
                    for (MigrationHelper.TableInfo info : (List<MigrationHelper.TableInfo>) tempInfos) {
                        if (newInfos.contains(info)) {
                            String column = "`" + info.name + "`";
                            intoColumns.add(column);
                            selectColumns.add(column);
                        }
                    }
                    // 新增的非空列使用默认值填充
                    for (MigrationHelper.TableInfo info : (List<MigrationHelper.TableInfo>) newInfos) {
                        // A NOT NULL column new to the schema is filled with its declared default,
                        // or an empty string if it has none, so the copy meets the constraint. For
                        // example, a new NOT NULL column `x` with default 0 adds `x` to the target
                        // list and '0' AS `x` to the select list.
                        if (info.notNull && !tempInfos.contains(info)) {
                            String column = "`" + info.name + "`";
                            intoColumns.add(column);
                            String value;
                            if (info.defaultValue != null) {
                                value = "'" + info.defaultValue + "' AS ";
                            } else {
                                value = "'' AS ";
                            }
                            selectColumns.add(value + column);
                        }
                    }
                    // With no columns to copy, the insert is skipped, but the temporary table is
                    // still dropped.
                    if (intoColumns.size() != 0) {
                        // REPLACE overwrites any row in the new table that has a conflicting key.
                        db.execSQL("REPLACE INTO `" + tableName + "` (" + TextUtils.join(",", intoColumns) + ") SELECT "
                                + TextUtils.join(",", selectColumns) + " FROM " + tempTableName + ";");
                    }
                    db.execSQL("DROP TABLE " + tempTableName);
                } catch (SQLException e) {
                    // Failures are logged, and the remaining tables are still processed.
                    Log.e("MigrationHelper", "\u3010Failed to restore data from temp table \u3011" + tempTableName, e);
                }
            }
        }
    }
}
