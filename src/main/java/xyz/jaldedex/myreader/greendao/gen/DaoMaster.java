/*
 * Sets up the greenDAO database for schema version 32. The DaoMaster constructor registers the two
 * DAO classes, and newSession hands their configs to each new DaoSession. The nested helpers open
 * the SQLite file: onCreate builds both tables, and DevOpenHelper rebuilds them on any version
 * change. newDevSession chains these steps: it opens a writable database, wraps it in a DaoMaster,
 * then opens a session.
 */
package xyz.jaldedex.myreader.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.database.DatabaseOpenHelper;

import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;

/**
 * Master of DAO (schema version 32)：管理数据库版本，获取DaoSession对象，
 * 创建和删除所有表（ChapterBeanDao、NovelBeanDao）。
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * 数据库版本
     */
    public static final int SCHEMA_VERSION = 32;
    /**
     * 构造函数
     *
     * @param db 要操作的SQLiteDatabase，包装为StandardDatabase后使用
     */

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database so the rest of the code works through greenDAO's Database
        // interface.
        this(new StandardDatabase(db));
    }

    /**
     * @param db 要操作的数据库，构造时注册所有DAO类
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, and DaoSession later looks up each DAO class there, so
        // a DAO left out here finds no config when a session is built.
        registerDaoClass(ChapterBeanDao.class);
        registerDaoClass(NovelBeanDao.class);
    }

    /**
     * 获取session对象，进行数据库的增删改查
     *
     * @return 识别范围为Session的DaoSession
     */
    @Override
    public DaoSession newSession() {
        // Session scope is the default: within one session, loading the same key returns the same
        // cached object.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }

    /**
     *创建所有表
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ChapterBeanDao.createTable(db, ifNotExists);
        NovelBeanDao.createTable(db, ifNotExists);
    }

    /**
     *删除所有表
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChapterBeanDao.dropTable(db, ifExists);
        NovelBeanDao.dropTable(db, ifExists);
    }

    /**
     * 用DevOpenHelper打开可写数据库并创建DaoSession
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb creates the file, or runs onCreate or onUpgrade when needed, so the tables
        // exist before the session is used.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * 创建table
         */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
    }

    /**
     * 数据库如果进行了升级，删除所有表后重新创建。
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Upgrading drops both tables with their rows and recreates them empty. For example, a
            // database at version 31 opened by this code at 32 loses all stored data.
            dropAllTables(db, true);
            onCreate(db);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
    }

}
