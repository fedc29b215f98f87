/*
 * Opens the database named finovel once through DatabaseHelper and holds the single DaoSession
 * that the cache classes share.
 */
package app.storage2;

import android.database.sqlite.SQLiteOpenHelper;

import com.jalvilia.App;

import xyz.jaldedex.myreader.greendao.gen.DaoMaster;
import xyz.jaldedex.myreader.greendao.gen.DaoSession;

public class DatabaseManager {

    public static volatile DatabaseManager instance;

    public DaoSession daoSession;

    /**
     * Opening a writable database here runs any pending onUpgrade before the session is created.
     */
    public DatabaseManager() {
        SQLiteOpenHelper helper = new DatabaseHelper(App.instance, "finovel", null);
        daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }
}
