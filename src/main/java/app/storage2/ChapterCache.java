/*
 * Reads and writes chapter records in the greenDAO session owned by the DatabaseManager singleton,
 * reached through a lazily created shared ChapterCache. Lookups match chapters by chapter id or by
 * novel id. getReadableChapter adds checks on a content flag, the download type and a stored
 * expiry time. saveChapters uses getChapters and findChapter to merge incoming chapters with
 * stored ones, then writes them with insert-or-replace in a transaction.
 */
package app.storage2;

import org.greenrobot.greendao.query.QueryBuilder;

import android.text.TextUtils;

import com.facebook.internal.TableCache;
import com.google.android.gms.common.util.CollectionUtils;
import com.jalvilia.net.response.ChapterBean;
import com.belsavan.ad.utils.SPUtils;

import java.util.List;

import xyz.jaldedex.myreader.greendao.gen.ChapterBeanDao;
import xyz.jaldedex.myreader.greendao.gen.DaoSession;

public class ChapterCache extends TableCache {

    public static volatile ChapterCache instance;

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static ChapterCache getInstance() {
        if (instance == null) {
            synchronized (ChapterCache.class) {
                if (instance == null) {
                    instance = new ChapterCache();
                }
            }
        }
        return instance;
    }

    /**
     * greenDAO's unique() returns null when no row has this chapter id and throws when more than
     * one does.
     */
    public ChapterBean findChapter(long novelChapterId) {
        QueryBuilder<ChapterBean> builder = DatabaseManager.getInstance().daoSession.getChapterBeanDao()
                .queryBuilder();
        builder.where(
                ChapterBeanDao.Properties.NovelChapterId.eq(novelChapterId));
        return builder.build().unique();
    }

    public List<ChapterBean> getChapters(long novelId) {
        DaoSession mDaoSession = DatabaseManager.getInstance().daoSession;
        // Clearing the session's identity scope makes the query build fresh entity objects rather
        // than return cached ones.
        mDaoSession.clear();
        QueryBuilder<ChapterBean> builder = mDaoSession.getChapterBeanDao()
                .queryBuilder();
        builder.where(ChapterBeanDao.Properties.NovelId.eq(novelId));
        return builder.build().list();
    }

    public ChapterBean getReadableChapter(long novelChapterId) {
        QueryBuilder<ChapterBean> builder = DatabaseManager.getInstance().daoSession.getChapterBeanDao()
                .queryBuilder();
        builder.where(
                ChapterBeanDao.Properties.NovelChapterId.eq(novelChapterId));
        ChapterBean chapterBean = builder.build().unique();
        // A chapter qualifies only when its fullContent field is exactly the string "true";
        // otherwise null is returned.
        if (chapterBean != null &&
                !TextUtils.isEmpty(chapterBean.getFullContent()) &&
                "true".equals(chapterBean.getFullContent())
        ) {
            // Download types 0 and 1 are returned without checking the stored expiry time.
            if (chapterBean.downloadType == 1 || chapterBean.downloadType == 0) {
                return chapterBean;
            }
            // Other types need a millisecond timestamp stored under key_viptime. For example, a
            // stored 2000 with a current time of 1500 returns the chapter, while a missing or
            // unparsable value leads to null.
            String s = SPUtils.getString("key_viptime", "");
            if (TextUtils.isEmpty(s))
                return null;
            try {
                if (System.currentTimeMillis() < Long.parseLong(s)) {
                    return chapterBean;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns at once for a null or empty list. Elements of the caller's list may be replaced with
     * stored entities.
     */
    public void saveChapters(long novelId, List<ChapterBean> chapters) {
        if (CollectionUtils.isEmpty(chapters)) {
            return;
        }
        DaoSession mDaoSession = DatabaseManager.getInstance().daoSession;
        ChapterBeanDao chapterDao = mDaoSession.getChapterBeanDao();
        List<ChapterBean> temps = getChapters(novelId);

        if (!CollectionUtils.isEmpty(temps)) {
            // When the stored count equals the incoming count, nothing is written, even if the
            // content differs.
            if (temps.size() == chapters.size()) {
                return;
            }

            // Each incoming chapter that is already stored is swapped for the stored entity, which
            // keeps its own fields but takes the incoming vip value. insertOrReplaceInTx then
            // writes merged rows for those and new chapters as given.
            mDaoSession.runInTx(() -> {
                for (int i = 0; i < chapters.size(); i++) {
                    ChapterBean oldBean = findChapter(chapters.get(i).getNovelChapterId());
                    if (oldBean != null) {
                        oldBean.setVip(chapters.get(i).getVip());
                        chapters.set(i, oldBean);
                    }
                }
                chapterDao.insertOrReplaceInTx(chapters);
            });
        } else {
            // No chapters are stored for this novel, so the whole list is inserted in one
            // transaction.
            mDaoSession.runInTx(() -> {
                chapterDao.insertOrReplaceInTx(chapters);
            });
        }
    }
}
