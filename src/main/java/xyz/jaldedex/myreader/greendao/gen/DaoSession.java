/*
 * Builds one session's DAOs. Each DAO gets its own copy of the master's config, with an identity
 * scope of the requested type, and is registered under its entity class so generic session calls
 * can find it. clear() empties those scopes.
 */
package xyz.jaldedex.myreader.greendao.gen;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;

import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.identityscope.IdentityScope;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.AbstractDaoSession;

/**
 * DaoSession：持有各实体的DAO对象及其配置（DaoConfig），
 * 通过getXXXDao()获取对应实体的DAO对象进行增删改查。
 * 每个DaoConfig复制自daoConfigMap，并按传入的IdentityScopeType初始化识别范围。
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chapterBeanDaoConfig;
    private final DaoConfig novelBeanDaoConfig;

    private final ChapterBeanDao chapterBeanDao;
    private final NovelBeanDao novelBeanDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        DaoConfig chapterBeanConfig = daoConfigMap.get(ChapterBeanDao.class);
        // Copying leaves the master's config unchanged, so each session gets its own identity
        // scope instead of sharing cached entities with other sessions.
        chapterBeanDaoConfig = new DaoConfig(chapterBeanConfig);
        chapterBeanDaoConfig.initIdentityScope(type);

        DaoConfig novelBeanConfig = daoConfigMap.get(NovelBeanDao.class);
        novelBeanDaoConfig = new DaoConfig(novelBeanConfig);
        novelBeanDaoConfig.initIdentityScope(type);

        chapterBeanDao = new ChapterBeanDao(chapterBeanDaoConfig, this);
        novelBeanDao = new NovelBeanDao(novelBeanDaoConfig, this);

        // Maps entity classes to DAOs so inherited session methods that take an entity can route
        // it to the right DAO.
        registerDao(ChapterBean.class, chapterBeanDao);
        registerDao(NovelBean.class, novelBeanDao);
    }

    /**
     * 清空各DAO的识别范围缓存（未启用识别范围时为null）
     */
    public void clear() {
        // Drops cached entity objects only; the database rows are untouched.
        IdentityScope chapterBeanScope = chapterBeanDaoConfig.getIdentityScope();
        if (chapterBeanScope != null) {
            chapterBeanScope.clear();
        }
        IdentityScope novelBeanScope = novelBeanDaoConfig.getIdentityScope();
        if (novelBeanScope != null) {
            novelBeanScope.clear();
        }
    }

    public ChapterBeanDao getChapterBeanDao() {
        return chapterBeanDao;
    }

    public NovelBeanDao getNovelBeanDao() {
        return novelBeanDao;
    }

}
