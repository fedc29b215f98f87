/*
 * Loads and saves novel records through the shared DaoSession from DatabaseManager, using a lazily
 * created NovelCache singleton. saveNovel stamps the record with the current time. It then calls
 * loadNovel to carry the stored downloaded flag over to the incoming record before the
 * insert-or-replace.
 */
package app.storage2;

import com.facebook.internal.TableCache;
import com.jalvilia.net.response.NovelBean;

import java.util.regex.Pattern;

import xyz.jaldedex.myreader.greendao.gen.NovelBeanDao;

public class NovelCache extends TableCache {

    public static volatile NovelCache instance;

    static {
        // 章节标题匹配规则（编译结果未被使用）
        Pattern.compile("^(.*?\u7b2c([\\d\u96f6\u3007\u4e00\u4e8c\u4e24\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\u767e\u5343\u4e07\u58f9\u8d30\u53c1\u8086\u4f0d\u9646\u67d2\u634c\u7396\u62fe\u4f70\u4edf\uff10-\uff19\\s]+)[\u7ae0\u8282\u7bc7\u56de\u96c6])[\u3001\uff0c\u3002\u3000\uff1a:.\\s]*");
    }

    public static NovelCache getInstance() {
        if (instance == null) {
            synchronized (NovelCache.class) {
                if (instance == null) {
                    instance = new NovelCache();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null both for a missing row and for any exception thrown during the load.
     */
    public NovelBean loadNovel(long novelId) {
        NovelBeanDao novelBeanDao = DatabaseManager.getInstance().daoSession.getNovelBeanDao();
        NovelBean bean = null;
        try {
            bean = novelBeanDao.load(novelId);
        } catch (Exception e) {
            // 加载失败时返回 null
        }
        return bean;
    }

    public void saveNovel(NovelBean bean) {
        if (bean == null) {
            return;
        }
        NovelBeanDao novelBeanDao = DatabaseManager.getInstance().daoSession.getNovelBeanDao();
        // The creation time is reset to now on every save, including updates to an existing novel.
        bean.setCreate_time(System.currentTimeMillis());
        NovelBean old = loadNovel(bean.getNovelId());
        if (old != null) {
            // Keeps the stored downloaded value rather than the one in the incoming bean.
            bean.downloaded = old.downloaded;
        }
        novelBeanDao.insertOrReplace(bean);
    }

}
