/*
 * Maps NovelBean objects to rows of the NOVEL_BEAN table for greenDAO. Properties fixes each
 * field's ordinal, and that ordinal is also the column position in createTable, the cursor offset
 * in readEntity and readKey, and, plus one, the statement bind index in bindValues. Changing one
 * place without the others misaligns every later column. Writes go from the entity through
 * bindValues into a statement, and reads go from a cursor through readEntity. After an insert,
 * updateKeyAfterInsert writes the new row id back into novelId.
 */
package xyz.jaldedex.myreader.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalvilia.net.response.NovelBean;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.Property;

/**
 * DAO for table "NOVEL_BEAN".
 * 主键为novelId（列"_id"，序号15）。
 */
public class NovelBeanDao extends AbstractDao<NovelBean, Long> {

    /**
     * Table name for greenDAO's generated statements; createTable and dropTable hard-code the same
     * quoted name.
     */
    public static final String TABLENAME = "NOVEL_BEAN";

    /**
     * 构造函数。
     * DaoConfig对象包含了表的配置信息和识别范围（identityScope）。
     */
    public NovelBeanDao(DaoConfig config) {
        // Used without a DaoSession; DaoSession itself calls the session-aware constructor below.
        super(config);
    }

    public NovelBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Ordinals 0 to 27 must match the column order in createTable and the cursor offsets in both
     * readEntity methods.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name, and queries build their conditions from these.
         */
        public final static Property Create_time = new Property(0, long.class, "create_time", false, "CREATE_TIME");
        public final static Property Author = new Property(1, String.class, "author", false, "AUTHOR");
        public final static Property Total_chapter = new Property(2, int.class, "total_chapter", false, "TOTAL_CHAPTER");
        public final static Property Words = new Property(3, int.class, "words", false, "WORDS");
        public final static Property WordsStr = new Property(4, String.class, "wordsStr", false, "WORDS_STR");
        public final static Property WordsCustom = new Property(5, String.class, "wordsCustom", false, "WORDS_CUSTOM");
        public final static Property Summary = new Property(6, String.class, "summary", false, "SUMMARY");
        public final static Property Photo = new Property(7, String.class, "photo", false, "PHOTO");
        public final static Property Hits = new Property(8, int.class, "hits", false, "HITS");
        public final static Property Language_code = new Property(9, String.class, "language_code", false, "LANGUAGE_CODE");
        public final static Property Update_time = new Property(10, long.class, "update_time", false, "UPDATE_TIME");
        public final static Property Hots = new Property(11, int.class, "hots", false, "HOTS");
        public final static Property Publish = new Property(12, int.class, "publish", false, "PUBLISH");
        public final static Property Name = new Property(13, String.class, "name", false, "NAME");
        public final static Property From_book_id = new Property(14, String.class, "from_book_id", false, "FROM_BOOK_ID");
        /**
         * The only property with the primary-key flag set, and its column is "_id" rather than a
         * name derived from the field.
         */
        public final static Property NovelId = new Property(15, long.class, "novelId", true, "_id");
        public final static Property From_channel = new Property(16, String.class, "from_channel", false, "FROM_CHANNEL");
        public final static Property Vip = new Property(17, int.class, "vip", false, "VIP");
        public final static Property Status = new Property(18, int.class, "status", false, "STATUS");
        public final static Property NovelCollect = new Property(19, String.class, "novelCollect", false, "NOVEL_COLLECT");
        /**
         * The only numeric field boxed as Long, so it alone among the numeric columns can hold
         * NULL.
         */
        public final static Property HistoryChapterId = new Property(20, Long.class, "historyChapterId", false, "HISTORY_CHAPTER_ID");
        public final static Property HisttoryChapterNum = new Property(21, int.class, "histtoryChapterNum", false, "HISTTORY_CHAPTER_NUM");
        public final static Property HisttoryChapterIndex = new Property(22, int.class, "histtoryChapterIndex", false, "HISTTORY_CHAPTER_INDEX");
        public final static Property ChapterTotalNum = new Property(23, int.class, "chapterTotalNum", false, "CHAPTER_TOTAL_NUM");
        public final static Property LastReadPosition = new Property(24, int.class, "lastReadPosition", false, "LAST_READ_POSITION");
        public final static Property ParagraphId = new Property(25, int.class, "paragraphId", false, "PARAGRAPH_ID");
        public final static Property AllowDownload = new Property(26, int.class, "allowDownload", false, "ALLOW_DOWNLOAD");
        public final static Property Downloaded = new Property(27, int.class, "downloaded", false, "DOWNLOADED");
    }


    /**
     * 创建表格
     *
     * @param ifNotExists 为true时加上"IF NOT EXISTS"
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating over an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL because bindValues always binds them, while String and
        // Long fields stay nullable. "_id" INTEGER PRIMARY KEY makes the key SQLite's rowid alias.
        db.execSQL("CREATE TABLE " + constraint + "\"NOVEL_BEAN\" (" +
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 0: create_time
                "\"AUTHOR\" TEXT," + // 1: author
                "\"TOTAL_CHAPTER\" INTEGER NOT NULL ," + // 2: total_chapter
                "\"WORDS\" INTEGER NOT NULL ," + // 3: words
                "\"WORDS_STR\" TEXT," + // 4: wordsStr
                "\"WORDS_CUSTOM\" TEXT," + // 5: wordsCustom
                "\"SUMMARY\" TEXT," + // 6: summary
                "\"PHOTO\" TEXT," + // 7: photo
                "\"HITS\" INTEGER NOT NULL ," + // 8: hits
                "\"LANGUAGE_CODE\" TEXT," + // 9: language_code
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 10: update_time
                "\"HOTS\" INTEGER NOT NULL ," + // 11: hots
                "\"PUBLISH\" INTEGER NOT NULL ," + // 12: publish
                "\"NAME\" TEXT," + // 13: name
                "\"FROM_BOOK_ID\" TEXT," + // 14: from_book_id
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 15: novelId
                "\"FROM_CHANNEL\" TEXT," + // 16: from_channel
                "\"VIP\" INTEGER NOT NULL ," + // 17: vip
                "\"STATUS\" INTEGER NOT NULL ," + // 18: status
                "\"NOVEL_COLLECT\" TEXT," + // 19: novelCollect
                "\"HISTORY_CHAPTER_ID\" INTEGER," + // 20: historyChapterId
                "\"HISTTORY_CHAPTER_NUM\" INTEGER NOT NULL ," + // 21: histtoryChapterNum
                "\"HISTTORY_CHAPTER_INDEX\" INTEGER NOT NULL ," + // 22: histtoryChapterIndex
                "\"CHAPTER_TOTAL_NUM\" INTEGER NOT NULL ," + // 23: chapterTotalNum
                "\"LAST_READ_POSITION\" INTEGER NOT NULL ," + // 24: lastReadPosition
                "\"PARAGRAPH_ID\" INTEGER NOT NULL ," + // 25: paragraphId
                "\"ALLOW_DOWNLOAD\" INTEGER NOT NULL ," + // 26: allowDownload
                "\"DOWNLOADED\" INTEGER NOT NULL );"); // 27: downloaded
    }

    /**
     * 删除表格
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a missing table does not raise an error;
        // DevOpenHelper passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOVEL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NovelBean entity) {
        // Clearing first matters because null strings are skipped below. Without it, a value bound
        // for a previous entity would stay in that parameter and be written into this row; after
        // clearing, a skipped index is NULL.
        stmt.clearBindings();
        // The bind index is the ordinal plus one because SQL parameters count from 1; for example,
        // create_time, ordinal 0, binds at index 1.
        stmt.bindLong(1, entity.getCreate_time());

        // A null string is not bound, which leaves the parameter NULL to fit the nullable AUTHOR
        // column.
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(2, author);
        }
        // int and long fields have no null state, so they are bound with no check, and an unset
        // int is stored as 0.
        stmt.bindLong(3, entity.getTotal_chapter());
        stmt.bindLong(4, entity.getWords());

        String wordsStr = entity.getWordsStr();
        if (wordsStr != null) {
            stmt.bindString(5, wordsStr);
        }

        String wordsCustom = entity.getWordsCustom();
        if (wordsCustom != null) {
            stmt.bindString(6, wordsCustom);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(7, summary);
        }

        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(8, photo);
        }
        stmt.bindLong(9, entity.getHits());

        String language_code = entity.getLanguage_code();
        if (language_code != null) {
            stmt.bindString(10, language_code);
        }
        stmt.bindLong(11, entity.getUpdate_time());
        stmt.bindLong(12, entity.getHots());
        stmt.bindLong(13, entity.getPublish());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(14, name);
        }

        String from_book_id = entity.getFrom_book_id();
        if (from_book_id != null) {
            stmt.bindString(15, from_book_id);
        }
        // The key is always bound, so an insert writes this novelId as _id instead of letting
        // SQLite choose one.
        stmt.bindLong(16, entity.getNovelId());

        String from_channel = entity.getFrom_channel();
        if (from_channel != null) {
            stmt.bindString(17, from_channel);
        }
        stmt.bindLong(18, entity.getVip());
        stmt.bindLong(19, entity.getStatus());

        String novelCollect = entity.getNovelCollect();
        if (novelCollect != null) {
            stmt.bindString(20, novelCollect);
        }

        // A null Long is left unbound and stored as NULL in HISTORY_CHAPTER_ID.
        Long historyChapterId = entity.getHistoryChapterId();
        if (historyChapterId != null) {
            stmt.bindLong(21, historyChapterId);
        }
        // The remaining int fields are all bound without checks, ending at index 28 for
        // downloaded, ordinal 27.
        stmt.bindLong(22, entity.getHisttoryChapterNum());
        stmt.bindLong(23, entity.getHisttoryChapterIndex());
        stmt.bindLong(24, entity.getChapterTotalNum());
        stmt.bindLong(25, entity.getLastReadPosition());
        stmt.bindLong(26, entity.getParagraphId());
        stmt.bindLong(27, entity.getAllowDownload());
        stmt.bindLong(28, entity.getDownloaded());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NovelBean entity) {
        // Same binding as the DatabaseStatement version above, but for a raw Android
        // SQLiteStatement. An edit to one must be copied to the other, or the two write paths
        // store different rows.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCreate_time());

        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(2, author);
        }
        stmt.bindLong(3, entity.getTotal_chapter());
        stmt.bindLong(4, entity.getWords());

        String wordsStr = entity.getWordsStr();
        if (wordsStr != null) {
            stmt.bindString(5, wordsStr);
        }

        String wordsCustom = entity.getWordsCustom();
        if (wordsCustom != null) {
            stmt.bindString(6, wordsCustom);
        }

        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(7, summary);
        }

        String photo = entity.getPhoto();
        if (photo != null) {
            stmt.bindString(8, photo);
        }
        stmt.bindLong(9, entity.getHits());

        String language_code = entity.getLanguage_code();
        if (language_code != null) {
            stmt.bindString(10, language_code);
        }
        stmt.bindLong(11, entity.getUpdate_time());
        stmt.bindLong(12, entity.getHots());
        stmt.bindLong(13, entity.getPublish());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(14, name);
        }

        String from_book_id = entity.getFrom_book_id();
        if (from_book_id != null) {
            stmt.bindString(15, from_book_id);
        }
        stmt.bindLong(16, entity.getNovelId());

        String from_channel = entity.getFrom_channel();
        if (from_channel != null) {
            stmt.bindString(17, from_channel);
        }
        stmt.bindLong(18, entity.getVip());
        stmt.bindLong(19, entity.getStatus());
        String novelCollect = entity.getNovelCollect();
        if (novelCollect != null) {
            stmt.bindString(20, novelCollect);
        }

        Long historyChapterId = entity.getHistoryChapterId();
        if (historyChapterId != null) {
            stmt.bindLong(21, historyChapterId);
        }
        stmt.bindLong(22, entity.getHisttoryChapterNum());
        stmt.bindLong(23, entity.getHisttoryChapterIndex());
        stmt.bindLong(24, entity.getChapterTotalNum());
        stmt.bindLong(25, entity.getLastReadPosition());
        stmt.bindLong(26, entity.getParagraphId());
        stmt.bindLong(27, entity.getAllowDownload());
        stmt.bindLong(28, entity.getDownloaded());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column 15 of the row holds _id, so the key is read at the row's start offset plus 15.
        return cursor.getLong(offset + 15);
    }

    @Override
    public NovelBean readEntity(Cursor c, int ind) {
        // Builds a new entity from the row that starts at ind. Argument k reads column ind+k in
        // ordinal order, so the NovelBean constructor parameters must follow the Properties order.
        NovelBean item = new NovelBean(//
                c.getLong(ind + 0), // create_time
                c.isNull(ind + 1) ? null : c.getString(ind + 1), // author
                c.getInt(ind + 2), // total_chapter
                c.getInt(ind + 3), // words
                c.isNull(ind + 4) ? null : c.getString(ind + 4), // wordsStr
                c.isNull(ind + 5) ? null : c.getString(ind + 5), // wordsCustom
                c.isNull(ind + 6) ? null : c.getString(ind + 6), // summary
                c.isNull(ind + 7) ? null : c.getString(ind + 7), // photo
                c.getInt(ind + 8), // hits
                c.isNull(ind + 9) ? null : c.getString(ind + 9), // language_code
                c.getLong(ind + 10), // update_time
                c.getInt(ind + 11), // hots
                c.getInt(ind + 12), // publish
                c.isNull(ind + 13) ? null : c.getString(ind + 13), // name
                c.isNull(ind + 14) ? null : c.getString(ind + 14), // from_book_id
                c.getLong(ind + 15), // novelId
                c.isNull(ind + 16) ? null : c.getString(ind + 16), // from_channel
                c.getInt(ind + 17), // vip
                c.getInt(ind + 18), // status
                c.isNull(ind + 19) ? null : c.getString(ind + 19), // novelCollect
                c.isNull(ind + 20) ? null : c.getLong(ind + 20), // historyChapterId
                c.getInt(ind + 21),
                c.getInt(ind + 22),
                c.getInt(ind + 23),
                c.getInt(ind + 24),
                c.getInt(ind + 25),
                c.getInt(ind + 26),
                c.getInt(ind + 27)
        );
        return item;
    }

    @Override
    public void readEntity(Cursor cursor, NovelBean entity, int offset) {
        // Overwrites every field of an existing entity from the row at offset. It uses the same
        // column mapping as the constructor-based readEntity above, so both must change together.
        entity.setCreate_time(cursor.getLong(offset + 0));
        entity.setAuthor(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTotal_chapter(cursor.getInt(offset + 2));
        entity.setWords(cursor.getInt(offset + 3));
        entity.setWordsStr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWordsCustom(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSummary(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhoto(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHits(cursor.getInt(offset + 8));
        entity.setLanguage_code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdate_time(cursor.getLong(offset + 10));
        entity.setHots(cursor.getInt(offset + 11));
        entity.setPublish(cursor.getInt(offset + 12));
        entity.setName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFrom_book_id(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // The key is overwritten too, so the entity takes the row's _id.
        entity.setNovelId(cursor.getLong(offset + 15));
        entity.setFrom_channel(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));

        entity.setVip(cursor.getInt(offset + 17));
        entity.setStatus(cursor.getInt(offset + 18));
        entity.setNovelCollect(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Same NULL handling as in the constructor path: a NULL column sets the Long field to
        // null.
        entity.setHistoryChapterId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setHisttoryChapterNum(cursor.getInt(offset + 21));
        entity.setHisttoryChapterIndex(cursor.getInt(offset + 22));
        entity.setChapterTotalNum(cursor.getInt(offset + 23));
        entity.setLastReadPosition(cursor.getInt(offset + 24));
        entity.setParagraphId(cursor.getInt(offset + 25));
        entity.setAllowDownload(cursor.getInt(offset + 26));
        entity.setDownloaded(cursor.getInt(offset + 27));
    }

    @Override
    public final Long updateKeyAfterInsert(NovelBean entity, long rowId) {
        // Writes the row id that SQLite returned into the entity. Since _id is INTEGER PRIMARY
        // KEY, it is the rowid alias, so inserting novelId 42 gives rowId 42 and the entity keeps
        // 42.
        entity.setNovelId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NovelBean entity) {
        // A null entity gives a null key. Otherwise the primitive novelId is boxed, so the result
        // is whatever the field holds, for example 0, and never null.
        return entity != null ? entity.getNovelId() : null;
    }

    @Override
    public boolean hasKey(NovelBean entity) {
        // The key is a primitive long with no unset state to test, so this always throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for NovelBean rows.
        return true;
    }

}
