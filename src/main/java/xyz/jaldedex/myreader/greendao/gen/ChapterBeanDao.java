/*
 * Maps ChapterBean entities to and from the CHAPTER_BEAN SQLite table for greenDAO. createTable
 * and dropTable manage the schema. The two bindValues overloads copy entity fields into statement
 * parameters 1 to 33, and the two readEntity methods copy cursor columns offset+0 to offset+32
 * back into an entity. All of these, plus the Properties ordinals, rely on one column order, so
 * any column change must be made in every place at once. The key is novelChapterId, stored in the
 * _id column at index 12, and the paragraph list passes through one ParagraphConverter in both
 * directions.
 */
package xyz.jaldedex.myreader.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.Paragraph;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import converter.ParagraphConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class ChapterBeanDao extends AbstractDao<ChapterBean, Long> {

    /**
     * The SQL in createTable and dropTable spells out the same table name literally rather than
     * reading this constant, so a rename has to touch all three.
     */
    public static final String TABLENAME = "CHAPTER_BEAN";

    /**
     * Builds the DAO from a DaoConfig alone; the two-argument constructor below also hands the
     * DaoSession to the base class.
     */
    public ChapterBeanDao(DaoConfig config) {
        super(config);
    }

    public ChapterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    /**
     * One converter instance serves both directions: bindValues turns a List<Paragraph> into the
     * PARAGRAPH_LIST text, and both readEntity methods turn that text back into a list.
     */
    private final ParagraphConverter paragraphListConverter = new ParagraphConverter();

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS", so repeated
        // calls succeed; with false, SQLite rejects the statement if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column position fixes every other index in this class: column n is bound as parameter
        // n+1 and read at offset+n. For example, CHAPTER_TITLE is column 1, bound as parameter 2
        // and read at offset+1. NOT NULL columns hold the primitive fields, and the TEXT columns
        // may be NULL. Because _id is INTEGER PRIMARY KEY, SQLite uses it as the row id.
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_BEAN\" (" +
                "\"CHAPTER_NO\" INTEGER NOT NULL ," + // 0: chapterNo
                "\"CHAPTER_TITLE\" TEXT," + // 1: chapterTitle
                "\"CHAPTER_WORDS\" INTEGER NOT NULL ," + // 2: chapterWords
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"FROMNOVEL_CHAPTER_ID\" TEXT," + // 4: fromnovelChapterId
                "\"FROM_CHAPTER_NAME\" TEXT," + // 5: fromChapterName
                "\"GOLD\" INTEGER NOT NULL ," + // 6: gold
                "\"NOVEL_ID\" INTEGER NOT NULL ," + // 7: novelId
                "\"OPEN_STATE\" INTEGER NOT NULL ," + // 8: openState
                "\"OPEN_TIME\" INTEGER NOT NULL ," + // 9: openTime
                "\"VIP\" INTEGER NOT NULL ," + // 10: vip
                "\"CONTENT\" TEXT," + // 11: content
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 12: novelChapterId
                "\"FULL_CONTENT\" TEXT," + // 13: fullContent
                "\"IS_COLLECT\" INTEGER NOT NULL ," + // 14: isCollect
                "\"ACTIVITY_TIP\" TEXT," + // 15: activityTip
                "\"BALANCE_GOLD\" INTEGER NOT NULL ," + // 16: balanceGold
                "\"BALANCE_GOLD_CUSTOM\" TEXT," + // 17: balanceGoldCustom
                "\"CORRECTION_STATE\" INTEGER NOT NULL ," + // 18: correctionState
                "\"WHETHER_TO_REWARD\" INTEGER NOT NULL ," + // 19: whetherToReward
                "\"POP_UPS\" INTEGER NOT NULL ," + // 20: popUps
                "\"ALLOW_DOWNLOAD\" INTEGER NOT NULL ," + // 21: allowDownload
                "\"COMMENT_SWITCH\" INTEGER NOT NULL ," + // 22: commentSwitch
                "\"EVALUATE_NUM\" INTEGER NOT NULL ," + // 23: evaluateNum
                "\"CHAPTERS_NUM\" INTEGER NOT NULL ," + // 24: chaptersNum
                "\"DOWNLOAD_TYPE\" INTEGER NOT NULL ," + // 25: downloadType
                "\"LANGUAGE_CODE\" TEXT," + // 26: languageCode
                "\"PARAGRAPH_LIST\" TEXT," + // 27: paragraphList
                "\"PARAGRAPH_CONTENT\" TEXT," + // 28: paragraphContent
                "\"SHOW_AUTO_PAY\" INTEGER NOT NULL ," + // 29: showAutoPay
                "\"SHOW_TIP_BY_VIP_PAY\" TEXT," + // 30: showTipByVipPay
                "\"OLD_GOLD\" INTEGER NOT NULL ," + // 31: oldGold
                "\"SECRET\" TEXT);"); // 32: secret
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error; with false, SQLite fails
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChapterBean entity) {
        // Clearing first matters because null string fields are skipped below; without it a reused
        // statement would keep the previous entity's value in those parameters instead of NULL.
        stmt.clearBindings();
        // Parameters are 1-based, so column index 0 (CHAPTER_NO) is parameter 1; primitive-valued
        // fields are bound unconditionally.
        stmt.bindLong(1, entity.getChapterNo());

        String chapterTitle = entity.getChapterTitle();
        // A null string is simply not bound, which after clearBindings leaves the parameter NULL,
        // matching the nullable TEXT column.
        if (chapterTitle != null) {
            stmt.bindString(2, chapterTitle);
        }
        stmt.bindLong(3, entity.getChapterWords());
        stmt.bindLong(4, entity.getCreateTime());

        String fromnovelChapterId = entity.getFromnovelChapterId();
        if (fromnovelChapterId != null) {
            stmt.bindString(5, fromnovelChapterId);
        }

        String fromChapterName = entity.getFromChapterName();
        if (fromChapterName != null) {
            stmt.bindString(6, fromChapterName);
        }
        stmt.bindLong(7, entity.getGold());
        stmt.bindLong(8, entity.getNovelId());
        stmt.bindLong(9, entity.getOpenState());
        stmt.bindLong(10, entity.getOpenTime());
        stmt.bindLong(11, entity.getVip());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }
        // The key is bound like any other column at parameter 13, so an insert writes the entity's
        // current novelChapterId as the _id row id.
        stmt.bindLong(13, entity.getNovelChapterId());

        String fullContent = entity.getFullContent();
        if (fullContent != null) {
            stmt.bindString(14, fullContent);
        }
        stmt.bindLong(15, entity.getIsCollect());

        String activityTip = entity.getActivityTip();
        if (activityTip != null) {
            stmt.bindString(16, activityTip);
        }
        stmt.bindLong(17, entity.getBalanceGold());

        String balanceGoldCustom = entity.getBalanceGoldCustom();
        if (balanceGoldCustom != null) {
            stmt.bindString(18, balanceGoldCustom);
        }
        stmt.bindLong(19, entity.getCorrectionState());
        stmt.bindLong(20, entity.getWhetherToReward());
        stmt.bindLong(21, entity.getPopUps());
        stmt.bindLong(22, entity.getAllowDownload());
        stmt.bindLong(23, entity.getCommentSwitch());
        stmt.bindLong(24, entity.getEvaluateNum());
        stmt.bindLong(25, entity.getChaptersNum());
        stmt.bindLong(26, entity.getDownloadType());

        String languageCode = entity.getLanguageCode();
        if (languageCode != null) {
            stmt.bindString(27, languageCode);
        }

        List<Paragraph> paragraphList = entity.getParagraphList();
        // Only a non-null list is converted and bound, including an empty one; a null list leaves
        // PARAGRAPH_LIST as NULL, which readEntity turns back into null.
        if (paragraphList != null) {
            stmt.bindString(28, paragraphListConverter.convertToDatabaseValue(paragraphList));
        }

        String paragraphContent = entity.getParagraphContent();
        if (paragraphContent != null) {
            stmt.bindString(29, paragraphContent);
        }
        stmt.bindLong(30, entity.getShowAutoPay());

        String showTipByVipPay = entity.getShowTipByVipPay();
        if (showTipByVipPay != null) {
            stmt.bindString(31, showTipByVipPay);
        }
        stmt.bindLong(32, entity.getOldGold());

        // The last column, index 32, is parameter 33; a new column would take parameter 34 here
        // and in the SQLiteStatement overload.
        String secret = entity.getSecret();
        if (secret != null) {
            stmt.bindString(33, secret);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChapterBean entity) {
        // Same mapping as the DatabaseStatement overload, written against Android's
        // SQLiteStatement; the two bodies must be kept identical column for column.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getChapterNo());

        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(2, chapterTitle);
        }
        stmt.bindLong(3, entity.getChapterWords());
        stmt.bindLong(4, entity.getCreateTime());

        String fromnovelChapterId = entity.getFromnovelChapterId();
        if (fromnovelChapterId != null) {
            stmt.bindString(5, fromnovelChapterId);
        }

        String fromChapterName = entity.getFromChapterName();
        if (fromChapterName != null) {
            stmt.bindString(6, fromChapterName);
        }
        stmt.bindLong(7, entity.getGold());
        stmt.bindLong(8, entity.getNovelId());
        stmt.bindLong(9, entity.getOpenState());
        stmt.bindLong(10, entity.getOpenTime());
        stmt.bindLong(11, entity.getVip());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(12, content);
        }
        stmt.bindLong(13, entity.getNovelChapterId());

        String fullContent = entity.getFullContent();
        if (fullContent != null) {
            stmt.bindString(14, fullContent);
        }
        stmt.bindLong(15, entity.getIsCollect());

        String activityTip = entity.getActivityTip();
        if (activityTip != null) {
            stmt.bindString(16, activityTip);
        }
        stmt.bindLong(17, entity.getBalanceGold());

        String balanceGoldCustom = entity.getBalanceGoldCustom();
        if (balanceGoldCustom != null) {
            stmt.bindString(18, balanceGoldCustom);
        }
        stmt.bindLong(19, entity.getCorrectionState());
        stmt.bindLong(20, entity.getWhetherToReward());
        stmt.bindLong(21, entity.getPopUps());
        stmt.bindLong(22, entity.getAllowDownload());
        stmt.bindLong(23, entity.getCommentSwitch());
        stmt.bindLong(24, entity.getEvaluateNum());
        stmt.bindLong(25, entity.getChaptersNum());
        stmt.bindLong(26, entity.getDownloadType());

        String languageCode = entity.getLanguageCode();
        if (languageCode != null) {
            stmt.bindString(27, languageCode);
        }

        List<Paragraph> paragraphList = entity.getParagraphList();
        if (paragraphList != null) {
            // The same converter instance as in the other overload produces the stored text, so
            // both statement types store identical PARAGRAPH_LIST values.
            stmt.bindString(28, paragraphListConverter.convertToDatabaseValue(paragraphList));
        }

        String paragraphContent = entity.getParagraphContent();
        if (paragraphContent != null) {
            stmt.bindString(29, paragraphContent);
        }
        stmt.bindLong(30, entity.getShowAutoPay());

        String showTipByVipPay = entity.getShowTipByVipPay();
        if (showTipByVipPay != null) {
            stmt.bindString(31, showTipByVipPay);
        }
        stmt.bindLong(32, entity.getOldGold());

        String secret = entity.getSecret();
        if (secret != null) {
            stmt.bindString(33, secret);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from column 12 relative to offset, the position of _id in createTable;
        // offset lets a caller read an entity whose columns start partway along a wider row, e.g.
        // offset 5 reads _id from cursor column 17.
        return cursor.getLong(offset + 12);
    }    

    /** @inheritdoc */
    @Override
    public ChapterBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the constructor in column order. Each nullable TEXT column
        // is tested with isNull so SQL NULL becomes Java null, while NOT NULL columns are read
        // directly as int or long according to their Property type. PARAGRAPH_LIST is decoded
        // through the converter only when it is not NULL.
        ChapterBean entity = new ChapterBean(
            cursor.getInt(offset + 0), // chapterNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapterTitle
            cursor.getInt(offset + 2), // chapterWords
            cursor.getLong(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fromnovelChapterId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fromChapterName
            cursor.getInt(offset + 6), // gold
            cursor.getLong(offset + 7), // novelId
            cursor.getInt(offset + 8), // openState
            cursor.getLong(offset + 9), // openTime
            cursor.getInt(offset + 10), // vip
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // content
            cursor.getLong(offset + 12), // novelChapterId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fullContent
            cursor.getInt(offset + 14), // isCollect
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // activityTip
            cursor.getLong(offset + 16), // balanceGold
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // balanceGoldCustom
            cursor.getInt(offset + 18), // correctionState
            cursor.getInt(offset + 19), // whetherToReward
            cursor.getInt(offset + 20), // popUps
            cursor.getInt(offset + 21), // allowDownload
            cursor.getInt(offset + 22), // commentSwitch
            cursor.getInt(offset + 23), // evaluateNum
            cursor.getInt(offset + 24), // chaptersNum
            cursor.getInt(offset + 25), // downloadType
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // languageCode
            cursor.isNull(offset + 27) ? null : paragraphListConverter.convertToEntityProperty(cursor.getString(offset + 27)), // paragraphList
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // paragraphContent
            cursor.getInt(offset + 29), // showAutoPay
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // showTipByVipPay
            cursor.getInt(offset + 31), // oldGold
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32) // secret
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChapterBean entity, int offset) {
        // Fills an existing entity instead of creating one: all 33 setters run, including
        // setNovelChapterId, so every field, the key among them, is overwritten from the row.
        entity.setChapterNo(cursor.getInt(offset + 0));
        entity.setChapterTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterWords(cursor.getInt(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setFromnovelChapterId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFromChapterName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGold(cursor.getInt(offset + 6));
        entity.setNovelId(cursor.getLong(offset + 7));
        entity.setOpenState(cursor.getInt(offset + 8));
        entity.setOpenTime(cursor.getLong(offset + 9));
        entity.setVip(cursor.getInt(offset + 10));
        entity.setContent(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNovelChapterId(cursor.getLong(offset + 12));
        entity.setFullContent(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsCollect(cursor.getInt(offset + 14));
        entity.setActivityTip(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBalanceGold(cursor.getLong(offset + 16));
        entity.setBalanceGoldCustom(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCorrectionState(cursor.getInt(offset + 18));
        entity.setWhetherToReward(cursor.getInt(offset + 19));
        entity.setPopUps(cursor.getInt(offset + 20));
        entity.setAllowDownload(cursor.getInt(offset + 21));
        entity.setCommentSwitch(cursor.getInt(offset + 22));
        entity.setEvaluateNum(cursor.getInt(offset + 23));
        entity.setChaptersNum(cursor.getInt(offset + 24));
        entity.setDownloadType(cursor.getInt(offset + 25));
        entity.setLanguageCode(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // As in the constructor-based readEntity, a NULL column yields a null list and the
        // converter is used only on stored text.
        entity.setParagraphList(cursor.isNull(offset + 27) ? null : paragraphListConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setParagraphContent(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setShowAutoPay(cursor.getInt(offset + 29));
        entity.setShowTipByVipPay(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setOldGold(cursor.getInt(offset + 31));
        entity.setSecret(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChapterBean entity, long rowId) {
        // Since _id is INTEGER PRIMARY KEY, the SQLite row id is the _id value; an entity inserted
        // with novelChapterId 42 gets rowId 42 back, and that value is stored in the entity and
        // returned.
        entity.setNovelChapterId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChapterBean entity) {
        // A null entity yields a null key rather than an exception; otherwise the key is the
        // novelChapterId value.
        if(entity != null) {
            return entity.getNovelChapterId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(ChapterBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }




    /**
     * Column metadata for building queries. The first argument is the column index, which must
     * match createTable and the cursor offsets. The boolean marks the primary key, and the last
     * argument is the SQL column name.
     */
    public static class  Properties {

        public final static Property ChapterNo = new Property(0, int.class, "chapterNo", false, "CHAPTER_NO");

        public final static Property ChapterTitle = new Property(1, String.class, "chapterTitle", false, "CHAPTER_TITLE");

        public final static Property ChapterWords = new Property(2, int.class, "chapterWords", false, "CHAPTER_WORDS");

        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");

        public final static Property FromnovelChapterId = new Property(4, String.class, "fromnovelChapterId", false, "FROMNOVEL_CHAPTER_ID");

        public final static Property FromChapterName = new Property(5, String.class, "fromChapterName", false, "FROM_CHAPTER_NAME");

        public final static Property Gold = new Property(6, int.class, "gold", false, "GOLD");

        public final static Property NovelId = new Property(7, long.class, "novelId", false, "NOVEL_ID");

        public final static Property OpenState = new Property(8, int.class, "openState", false, "OPEN_STATE");

        public final static Property OpenTime = new Property(9, long.class, "openTime", false, "OPEN_TIME");

        public final static Property Vip = new Property(10, int.class, "vip", false, "VIP");

        public final static Property Content = new Property(11, String.class, "content", false, "CONTENT");

        /**
         * The only property flagged as primary key, and the only one whose column name (_id) does
         * not follow the field name.
         */
        public final static Property NovelChapterId = new Property(12, long.class, "novelChapterId", true, "_id");

        public final static Property FullContent = new Property(13, String.class, "fullContent", false, "FULL_CONTENT");

        public final static Property IsCollect = new Property(14, int.class, "isCollect", false, "IS_COLLECT");

        public final static Property ActivityTip = new Property(15, String.class, "activityTip", false, "ACTIVITY_TIP");

        public final static Property BalanceGold = new Property(16, long.class, "balanceGold", false, "BALANCE_GOLD");

        public final static Property BalanceGoldCustom = new Property(17, String.class, "balanceGoldCustom", false, "BALANCE_GOLD_CUSTOM");

        public final static Property CorrectionState = new Property(18, int.class, "correctionState", false, "CORRECTION_STATE");

        public final static Property WhetherToReward = new Property(19, int.class, "whetherToReward", false, "WHETHER_TO_REWARD");

        public final static Property PopUps = new Property(20, int.class, "popUps", false, "POP_UPS");

        public final static Property AllowDownload = new Property(21, int.class, "allowDownload", false, "ALLOW_DOWNLOAD");

        public final static Property CommentSwitch = new Property(22, int.class, "commentSwitch", false, "COMMENT_SWITCH");

        public final static Property EvaluateNum = new Property(23, int.class, "evaluateNum", false, "EVALUATE_NUM");

        public final static Property ChaptersNum = new Property(24, int.class, "chaptersNum", false, "CHAPTERS_NUM");

        public final static Property DownloadType = new Property(25, int.class, "downloadType", false, "DOWNLOAD_TYPE");

        public final static Property LanguageCode = new Property(26, String.class, "languageCode", false, "LANGUAGE_CODE");

        /**
         * Declared as String because it describes the stored TEXT form produced by the converter,
         * not the List<Paragraph> held by the entity.
         */
        public final static Property ParagraphList = new Property(27, String.class, "paragraphList", false, "PARAGRAPH_LIST");

        public final static Property ParagraphContent = new Property(28, String.class, "paragraphContent", false, "PARAGRAPH_CONTENT");

        public final static Property ShowAutoPay = new Property(29, int.class, "showAutoPay", false, "SHOW_AUTO_PAY");

        public final static Property ShowTipByVipPay = new Property(30, String.class, "showTipByVipPay", false, "SHOW_TIP_BY_VIP_PAY");

        public final static Property OldGold = new Property(31, int.class, "oldGold", false, "OLD_GOLD");

        /**
         * Index 32 is the last column; appending a column means using index 33 here, in
         * createTable, in both bindValues overloads as parameter 34, and in both readEntity
         * methods as offset+33.
         */
        public final static Property Secret = new Property(32, String.class, "secret", false, "SECRET");
    }

}
